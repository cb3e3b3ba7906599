package app.embed;

import app.emulator.callbacks.Factory;
import kotlin.Unit;
import rs.rallavio.PlayerActivity;

/**
 * The actions of the float menu's tiles and rows, by kind: 0 hides the ball; 1 exit fullscreen,
 * 3 home, 4 back and 6 refresh hand the player back to the browser with that reason; 2, 10, 12
 * and 13 open the orientation, speed, engine and language pages; 5 shows or hides the status bar;
 * 7 shows or hides the virtual gamepad; 8 opens the translate page and loads its settings; 9 puts
 * the speed back to 100 percent; 11 switches translation on or off.
 */
public final class MenuAction implements Factory {
    public final FloatMenu owner;
    public final int kind;

    public MenuAction(FloatMenu owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object create() {
        FloatMenu menu = this.owner;
        PlayerActivity player = menu.activity;
        switch (this.kind) {
            case 0:
                menu.setCollapsed(true);
                break;
            case 1:
                player.showBrowser("exitFullscreen");
                break;
            case 2:
                openPage(menu, ControlsPage.ORIENTATION);
                break;
            case 3:
                player.showBrowser("home");
                break;
            case 4:
                player.showBrowser("back");
                break;
            case 5:
                player.setStatusBarVisible(!player.statusBarVisible);
                menu.buildMenu();
                break;
            case 6:
                player.showBrowser("refresh");
                break;
            case 7:
                player.setGamepadShown(player.gamepad.overlay == null);
                break;
            case 8:
                openPage(menu, ControlsPage.TRANSLATE);
                menu.loadOptions();
                break;
            case 9:
                player.setSpeedPercent(100);
                menu.buildMenu();
                break;
            case 10:
                openPage(menu, ControlsPage.SPEED);
                break;
            case 11: {
                boolean on = menu.options != null && menu.options.optBoolean("on");
                new TranslateAction(menu, "on", String.valueOf(!on), 0).create();
                break;
            }
            case 12:
                openPage(menu, ControlsPage.TRANSLATE_ENGINES);
                break;
            default:
                openPage(menu, ControlsPage.TRANSLATE_LANGUAGES);
                break;
        }
        return Unit.INSTANCE;
    }

    private static void openPage(FloatMenu menu, ControlsPage page) {
        menu.page = page;
        menu.buildMenu();
    }
}
