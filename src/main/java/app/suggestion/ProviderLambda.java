/*
 * Packs several unrelated zero-argument callbacks into one Lambda type: each instance keeps a case
 * number and a target, and create() runs the matching branch. The branches range from Koin
 * root-scope lookups and click or completion forwarding to a focus search over modifier nodes.
 * Others set up a fling from the current density or read a state holder's value.
 */
package app.suggestion;

import android.support.v4.media.session.CompatUtils;

import compose.animation.DecaySpec;

import app.storage.ReaderPrefsState;

import fling.FlingCalculator;

import focus.FocusTarget;
import focus.ModifierFlags;
import focus.ModifierTraversal;

import app.emulator.callbacks.Factory;


import info.syvara.einkbro.service.ShareChosenReceiver;
import info.syvara.einkbro.service.TtsNotificationReceiver;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.Unit;

import modifier.ModifierNode;

import nodes.ComposeUtils;
import nodes.ModifierNodeContainer;

import platform.CompositionLocals;

import U.R0_2;

import scroll.ScrollNode;


import aiprovider.serializers.AppSettings2;

import state.StateHolder;
import state.StateHolder2;

import sync.GridItemClick;
import sync.SyncSession;
import sync.SyncState;



import app.tts.EngineHost;
import app.tts.TtsNotificationManager;

import vector.MutableVector;

/**
 * create dispatches on caseIndex and casts target to the type that case needs. A mismatched pair
 * throws ClassCastException. Cases 4 to 6 are the Koin lookups of the share chooser's receiver,
 * the read-aloud engine host and the read-aloud notification's receiver.
 */
public final class ProviderLambda extends Lambda<Object> implements Factory {
	/**
	 * Values 0 to 8 pick a branch; any other value, negative ones included, reaches the default
	 * branch, which casts target to StateHolder2.
	 */
	public final int caseIndex;
	public final Object target;

	public ProviderLambda(
			int caseIndex,
			Object target
	) {
		// Arity 0 matches create(), which takes no arguments.
		super(0);
		this.caseIndex = caseIndex;
		this.target = target;
	}

	@Override
	public final Object create() {
		switch (caseIndex) {
			case 0:
				// Resolves ReaderPrefsState from the Koin root scope with no qualifier and no
				// parameters.
				return CompatUtils.w((SuggestionRepository) target).getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(ReaderPrefsState.class), null, null);
			// Returns TRUE after running onClick; onClick gets no null check here, unlike
			// onCompleted in case 2.
			case 1:
				((SyncState) target).onClick.create();
				return Boolean.TRUE;
			case 2: {
				Factory function0 = ((SyncSession) this.target).onCompleted;
				// A missing onCompleted is skipped, and TRUE is returned either way.
				if (function0 != null) {
					function0.create();
				}
				return Boolean.TRUE;
			}
			case 3: {
				// Searches the node and its children for the first focus target and reports
				// whether focus was taken.
				ModifierNode owner = (GridItemClick) target;
				// The first pass walks from owner.child, following the 1024 bit through container
				// delegates. A container with exactly one such delegate is followed directly; with
				// more, all of them are pushed on stack and popped one by one. The result variable
				// doubles as the delegate counter and is reset to 0 each round.
				ModifierNode node = owner.child;
				MutableVector stack = null;
				int result;
				while (true) {
					ModifierFlags flags = ModifierFlags.DEFAULT;
					result = 0;
					Boolean focused;
					found: {
						// When the first pass runs out of nodes, a second search starts from
						// owner.child's parent link, or from its layout children if that link is
						// null. It requires that child to be attached.
						if (node == null) {
							ModifierNode lastNode = owner.child;
							if (!lastNode.attached) {
								throw new IllegalStateException(
										"visitChildren called on an unattached node"
								);
							}
							MutableVector stack2 = new MutableVector(new ModifierNode[16]);
							ModifierNode child2 = lastNode.parent;
							if (child2 == null) {
								ComposeUtils.addLayoutNodeChildren(stack2, lastNode);
							} else {
								stack2.add(child2);
							}
							search:
							while (stack2.isNotEmpty()) {
								ModifierNode current2 = (ModifierNode) stack2.removeAt(stack2.size - 1);
								// Subtrees with no 1024 bit in aggregateKinds are skipped, and the
								// search goes straight to their layout children.
								if ((current2.aggregateKinds & 1024) == 0) {
									ComposeUtils.addLayoutNodeChildren(stack2, current2);
									continue;
								}
								for (; current2 != null; current2 = current2.parent) {
									if ((current2.kinds & 1024) != 0) {
										MutableVector stack3 = null;
										while (current2 != null) {
											if (current2 instanceof FocusTarget) {
												FocusTarget focusTarget = (FocusTarget) current2;
												if (focusTarget.getFocusProperties().canFocus) {
													// A focusable target ends the search. A non-null
													// answer from requestFocus becomes the result; a
													// null one leaves result at 0, so create() returns
													// false.
													focused = ModifierTraversal.requestFocus(focusTarget, 7);
													if (focused != null) {
														break found;
													}
													break search;
												}
												// A target that cannot take focus hands the search
												// to searchFocus instead.
												result = ModifierTraversal.searchFocus(focusTarget, 7, flags) ? 1 : 0;
												break search;
											}
											if ((current2.kinds & 1024) != 0 && current2 instanceof ModifierNodeContainer) {
												ModifierNode currentDelegate = ((ModifierNodeContainer) current2).delegate;
												int delegateCount = 0;
												for (; currentDelegate != null; currentDelegate = currentDelegate.parent) {
													if ((currentDelegate.kinds & 1024) != 0) {
														if (++delegateCount == 1) {
															current2 = currentDelegate;
														} else {
															if (stack3 == null) {
																stack3 = new MutableVector(new ModifierNode[16]);
															}
															if (current2 != null) {
																stack3.add(current2);
																current2 = null;
															}
															stack3.add(currentDelegate);
														}
													}
												}
												if (delegateCount == 1) {
													continue;
												}
											}
											current2 = ComposeUtils.pop(stack3);
										}
										break;
									}
								}
							}
							break;
						}
						if (!(node instanceof FocusTarget)) {
							if ((node.kinds & 1024) != 0 && node instanceof ModifierNodeContainer) {
								for (ModifierNode currentDelegate = ((ModifierNodeContainer) node).delegate; currentDelegate != null; currentDelegate = currentDelegate.parent) {
									if ((currentDelegate.kinds & 1024) != 0) {
										if (++result == 1) {
											node = currentDelegate;
										} else {
											if (stack == null) {
												stack = new MutableVector(new ModifierNode[16]);
											}
											if (node != null) {
												stack.add(node);
												node = null;
											}
											stack.add(currentDelegate);
										}
									}
								}
								if (result == 1) {
									continue;
								}
							}
							node = ComposeUtils.pop(stack);
							continue;
						}
						FocusTarget focusTarget = (FocusTarget) node;
						if (!focusTarget.getFocusProperties().canFocus) {
							result = ModifierTraversal.searchFocus(focusTarget, 7, flags) ? 1 : 0;
							break;
						}
						// Example: if owner.child is itself a focusable FocusTarget and
						// requestFocus returns TRUE, create() returns true without the second
						// search. If requestFocus returns null, create() returns false.
						focused = ModifierTraversal.requestFocus(focusTarget, 7);
						if (focused == null) {
							break;
						}
					}
					result = focused.booleanValue() ? 1 : 0;
					break;
				}
				return result != 0;
			}
			case 4:
				// The extra KoinComponent cast means each target in cases 4 to 6 must also
				// implement that interface.
				return CompatUtils.w((org.koin.core.component.KoinComponent) (ShareChosenReceiver) target).getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(AppSettings2.class), null, null);
			case 5:
				return CompatUtils.w((org.koin.core.component.KoinComponent) (EngineHost) target).getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(AppSettings2.class), null, null);
			case 6:
				return CompatUtils.w((org.koin.core.component.KoinComponent) (TtsNotificationReceiver) target).getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(TtsNotificationManager.class), null, null);
			case 7: {
				R0_2 densityLocal = CompositionLocals.LOCAL_DENSITY;
				ScrollNode scrollNode = (ScrollNode) target;
				a1.b_2 density = (a1.b_2) ComposeUtils.currentValueOf(
						scrollNode,
						densityLocal
				);
				// The decay spec is built from the density read at this node, so later flings of
				// its flingBehavior use a calculator for that density.
				FlingCalculator calculator = new FlingCalculator(density);

				DecaySpec decaySpec = new DecaySpec(calculator);
				scrollNode.flingBehavior.decaySpec = decaySpec;

				return Unit.INSTANCE;
			}
			case 8:
				// Case 8 reads the current field directly, while the default branch goes through
				// getValue().
				return ((StateHolder) target).current;
			default:
				return ((StateHolder2) target).getValue();
		}
	}
}
