/*
 * A frame layout in which the child iv_assistant can be dragged. On release it snaps to the side
 * whose gap is smallest. The child lly_tiny_menu is then placed beside it, away from that side,
 * and iv_download_icon can play a drop animation. A ViewDragHelper receives touches from
 * onInterceptTouchEvent and onTouchEvent, and computeScroll steps the snap each frame. The snapped
 * spot is reapplied in every onLayout, followed by placing the menu and recomputing the drop
 * offsets. All three ids must exist under this layout.
 */
package com.quaralio.view.widget;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.quaralio.R;

/**
 * 可以拖动的frameLayout
 */
public class DragFrameLayout extends FrameLayout {

    /**
     * −1 means no snapped position, so onLayout keeps the frame layout's own placement. refresh()
     * restores −1.
     */
    private int targetChildTop = -1;
    private int targetChildLeft = -1;
    private int offset = 30;
    /**
     * Side last snapped to: 0 left, 1 top, 2 right, 3 bottom. It starts at 2, so before any drag
     * the menu sits left of the button.
     */
    private int targetChildPosition = 2;
    private ViewDragHelper mViewDragHelper;
    private final int DOWNLOAD_MARGIN_X = 50;
    private final int DOWNLOAD_MARGIN_Y = 100;
    private float mDownloadX1 = 0, mDownloadY1 = 0, mDownloadX2 = 0, mDownloadY2 = 0, mDownloadX3 = 0, mDownloadY3 = 0;
    /**
     * Built lazily by startDownloadAnimation and dropped on each layout, so it is rebuilt with
     * fresh offsets.
     */
    private AnimatorSet mDownloadAnimator;

    public DragFrameLayout(@NonNull Context context) {
        this(context, null);
    }

    public DragFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViewDragHelper();
    }

    /**
     * Centres the download icon and derives its translationY stops.
     */
    private void calDownloadPosition(int left, int top, int right, int bottom) {
        ImageView imageView = (ImageView) findViewById(R.id.iv_download_icon);
        int imageViewHeight = imageView.getMeasuredHeight(),
                imageViewWidth = imageView.getMeasuredWidth();
        // Shift binds looser than minus, so this is (height − iconHeight)/2.
        int top1 = bottom - top - imageViewHeight >> 1,
                left1 = right - left - imageViewWidth >> 1,
                bottom1 = top1 + imageViewHeight,
                right1 = left1 + imageViewWidth;
        imageView.setLeft(left1);
        imageView.setTop(top1);
        imageView.setRight(right1);
        imageView.setBottom(bottom1);
        mDownloadX1 = 0;
        mDownloadY1 = 0;
        mDownloadX2 = ((right - left - imageView.getMeasuredWidth()) >> 1) - DOWNLOAD_MARGIN_X;
        mDownloadY2 = ((bottom - top - imageView.getMeasuredHeight()) >> 1) - DOWNLOAD_MARGIN_Y;
        // Example: height 1000, icon 100 gives top1 450, Y2 = 450 − 100 = 350, which leaves the
        // icon's bottom 100 px above the edge. Y3 = 1100/2 = 550 puts its top at 1000, just out of
        // view.
        mDownloadY3 = bottom - top + bottom1 - top1 >> 1;
        mDownloadAnimator = null;
    }

    private AnimatorSet createDownloadAnimation() {
        final ImageView imageView = (ImageView) findViewById(R.id.iv_download_icon);
        ObjectAnimator animator1 = ObjectAnimator.ofPropertyValuesHolder(imageView,
                PropertyValuesHolder.ofFloat("translationY", mDownloadY1, mDownloadY2)).setDuration(1000);
        ObjectAnimator animator2 = ObjectAnimator.ofPropertyValuesHolder(imageView,
                PropertyValuesHolder.ofFloat("translationY", mDownloadY2, mDownloadY3)).setDuration(2000);
        AnimatorSet animatorSet = new AnimatorSet();
        // animator2 waits for animator1 and a 1000 ms delay, which both begin with the set. The 2
        // s second phase therefore starts at 1 s.
        animatorSet.play(animator2).after(animator1).after(1000);
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                imageView.setVisibility(VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The icon shows only while the set runs; ending and cancelling both hide it.
                imageView.setVisibility(GONE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                imageView.setVisibility(GONE);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        return animatorSet;
    }

    private void initViewDragHelper() {
        mViewDragHelper = ViewDragHelper.create(this, 1f, new ViewDragHelper.Callback() {
            // The menu's visibility when the drag began, so release can restore it.
            private int tinyMenuVisible;

            @Override
            public boolean tryCaptureView(View child, int pointerId) {
                // Only the assistant button can be captured.
                return child.getId() == R.id.iv_assistant;
            }

            @Override
            public int clampViewPositionVertical(View child, int top, int dy) {
                int paddingTop = getPaddingTop();
                int bottomBound = DragFrameLayout.this.getHeight() - child.getHeight();
                // While dragging, the bottom and right limits ignore padding; snapping applies it.
                return Math.min(Math.max(top, paddingTop), bottomBound);
            }

            @Override
            public int clampViewPositionHorizontal(View child, int left, int dx) {
                int paddingLeft = getPaddingLeft();
                int rightBound = DragFrameLayout.this.getWidth() - child.getWidth();
                return Math.min(Math.max(left, paddingLeft), rightBound);
            }

            @Override
            public int getViewVerticalDragRange(View child) {
                return DragFrameLayout.this.getHeight();
            }

            @Override
            public int getViewHorizontalDragRange(View child) {
                return DragFrameLayout.this.getWidth();
            }

            @Override
            public void onViewCaptured(View capturedChild, int activePointerId) {
                capturedChild.setAlpha(1.0f);
                // The menu hides during the drag and, if it was visible, returns 200 ms after
                // release.
                tinyMenuVisible = findViewById(R.id.lly_tiny_menu).getVisibility();
                if (tinyMenuVisible == VISIBLE)
                    findViewById(R.id.lly_tiny_menu).setVisibility(GONE);
            }

            @Override
            public void onViewReleased(View releasedChild, float xvel, float yvel) {
                releasedChild.setAlpha(0.5f);
                if (tinyMenuVisible == VISIBLE)
                    findViewById(R.id.lly_tiny_menu).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            findViewById(R.id.lly_tiny_menu).setVisibility(VISIBLE);
                        }
                    }, 200);
                // Example: in a 1080 × 1920 layout with no padding, a 100 px button at (900, 500)
                // gives gaps 900, 500, 80 and 1320. The right gap is smallest, so the button snaps
                // right.
                int left = releasedChild.getLeft() - DragFrameLayout.this.getPaddingLeft();
                int right = DragFrameLayout.this.getRight() - DragFrameLayout.this.getPaddingRight() - releasedChild.getRight();
                int top = releasedChild.getTop() - DragFrameLayout.this.getPaddingTop();
                int bottom = DragFrameLayout.this.getHeight() - DragFrameLayout.this.getPaddingBottom() - releasedChild.getBottom();
                moveToEdge(releasedChild, whichSmallest(left, top, right, bottom));
            }

            // Keeps the coordinate along the chosen side and moves the other onto it. In the
            // example, left becomes 1080 − 100 = 980 and top stays 500.
            private void moveToEdge(View releasedChild, int whichIsShortest) {
                if (whichIsShortest == 0) {
                    targetChildTop = releasedChild.getTop();
                    targetChildLeft = DragFrameLayout.this.getPaddingLeft();
                } else if (whichIsShortest == 1) {
                    targetChildTop = DragFrameLayout.this.getPaddingTop();
                    targetChildLeft = releasedChild.getLeft();
                } else if (whichIsShortest == 2) {
                    targetChildTop = releasedChild.getTop();
                    targetChildLeft = DragFrameLayout.this.getRight() - DragFrameLayout.this.getPaddingRight() - releasedChild.getWidth();
                } else {
                    targetChildTop = DragFrameLayout.this.getHeight() - DragFrameLayout.this.getPaddingBottom() - releasedChild.getHeight();
                    targetChildLeft = releasedChild.getLeft();
                }
                targetChildPosition = whichIsShortest;
                // Starts the settle and invalidates, so computeScroll keeps stepping it.
                mViewDragHelper.continueSettling(
                        mViewDragHelper.settleCapturedViewAt(targetChildLeft, targetChildTop));
                ViewCompat.postInvalidateOnAnimation(DragFrameLayout.this);
            }

            private int whichSmallest(int left, int top, int right, int bottom) {
                // Ties go to the first match in the order left, top, right, bottom.
                int smallest = Math.min(Math.min(left, top), Math.min(right, bottom));
                if (smallest == left) {
                    return 0;
                } else if (smallest == top) {
                    return 1;
                } else if (smallest == right) {
                    return 2;
                } else if (smallest == bottom) {
                    return 3;
                }
                return 2;
            }
        });
    }

    /**
     * Places the menu from the button's bounds and targetChildPosition. Example: for a button on
     * the right side at left 980, a 300 px menu and an offset of 30, the menu's left is 980 − 30 −
     * 300 = 650.
     */
    private void rePositionTinyMenu() {
        ImageView assistantButton = (ImageView) findViewById(R.id.iv_assistant);
        LinearLayout tinyMenuButton = ((LinearLayout) findViewById(R.id.lly_tiny_menu));

        int menuWidth = tinyMenuButton.getMeasuredWidth(),
                menuHeight = tinyMenuButton.getMeasuredHeight();
        int left = assistantButton.getLeft(),
                right = assistantButton.getRight(),
                top = assistantButton.getTop(),
                bottom = assistantButton.getBottom();
        int rightPadding = getRight() - getPaddingRight();

        if (targetChildPosition == 0) {
            left = right + offset;
        } else if (targetChildPosition == 1) {
            // A menu that would pass the right limit is pulled in. With left 900, width 300 and
            // limit 1080, left becomes 750.
            left = left + menuWidth > rightPadding ? rightPadding - menuWidth - offset : left;
            top = bottom + offset;
        } else if (targetChildPosition == 2) {
            left = left - offset - menuWidth;
        } else {
            left = left + menuWidth > rightPadding ? rightPadding - menuWidth - offset : left;
            top = top - offset - menuHeight;
        }
        tinyMenuButton.setLeft(left);
        tinyMenuButton.setRight(left + menuWidth);
        tinyMenuButton.setTop(top);
        tinyMenuButton.setBottom(top + menuHeight);
    }

    @Override
    public void computeScroll() {
        // Returns true while the snap is still moving, so another frame is scheduled.
        if (mViewDragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return mViewDragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Without this, every layout pass would return the button to its default position.
        if (targetChildTop != -1 && targetChildLeft != -1) {
            ImageView assistantButton = (ImageView) findViewById(R.id.iv_assistant);
            assistantButton.setLeft(targetChildLeft);
            assistantButton.setTop(targetChildTop);
            assistantButton.setRight(targetChildLeft + assistantButton.getMeasuredWidth());
            assistantButton.setBottom(targetChildTop + assistantButton.getMeasuredHeight());
        }
        // The menu is placed from the button bounds set just above.
        rePositionTinyMenu();
        calDownloadPosition(left, top, right, bottom);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mViewDragHelper.processTouchEvent(event);
        // Always true so the helper keeps receiving the rest of the gesture.
        return true;
    }

    /**
     * The button moves back at the next layout. The menu is placed now, from the current bounds
     * and the last side.
     */
    public void refresh() {
        targetChildTop = -1;
        targetChildLeft = -1;
        rePositionTinyMenu();
    }

    public void startDownloadAnimation() {
        if (mDownloadAnimator == null)
            mDownloadAnimator = createDownloadAnimation();
        // Cancelling a running set hides the icon; start shows it again.
        if (mDownloadAnimator.isStarted())
            mDownloadAnimator.cancel();
        mDownloadAnimator.start();
    }
}
