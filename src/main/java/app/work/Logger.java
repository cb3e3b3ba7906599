/*
 * Holds an integer level that gates four logging methods and also answers the D0_2 methods h, j, g
 * and m. getInstance creates one shared instance with level 3 the first time it is called, under
 * the class lock, and returns it afterwards. Each logging method reads the first throwable only
 * when the level is within that method's threshold and the array is not empty.
 */
package app.work;

import java.nio.file.attribute.FileTime;

import compose.animation.D0_2;

public final class Logger implements D0_2 {
    public static Logger instance;
    public final int level;

    public Logger(int level) {
        this.level = level;
    }

    public static synchronized Logger getInstance() {
        if (instance == null) {
            instance = new Logger(3);
        }
        return instance;
    }

    // Prefixes "WM-" and keeps the tag within 23 characters.
    public static String makeTag(String name) {
        // Example: WorkerFactory has 13 characters, under the 20 left after the 3-character
        // prefix, so the tag is WM-WorkerFactory. A 30-character name keeps its first 20.
        int tagNameLength = Math.min(name.length(), 23 - "WM-".length());
        StringBuilder sb = new StringBuilder(23);
        sb.append("WM-");
        if (name.length() >= tagNameLength) {
            name = name.substring(0, tagNameLength);
        }
        sb.append(name);
        return sb.toString();
    }

    @Override
    public int h() {
        return this.level;
    }

    @Override
    public int j() {
        return 0;
    }

    public void debug(Throwable... th) {
        // Thresholds rise 3, 4, 5 and 6 from debug to error. Level 3 passes all four checks, while
        // level 6 passes only error.
        if (this.level <= 3 && th.length >= 1) {
            Throwable throwable = th[0];
        }
    }

    public void info(Throwable... th) {
        if (this.level <= 4 && th.length >= 1) {
            Throwable throwable = th[0];
        }
    }

    public void warning(Throwable... th) {
        if (this.level <= 5 && th.length >= 1) {
            Throwable throwable = th[0];
        }
    }

    public void error(Throwable... th) {
        if (this.level <= 6 && th.length >= 1) {
            Throwable throwable = th[0];
        }
    }

    // Keeps the first value until the level, taken as milliseconds, has passed.
    @Override
    public v.r_2 g(long readyState, v.r_2 id, v.r_2 windowCallback, v.r_2 requestCallback) {
        // Example: level 3 gives a cutoff of 3,000,000, so readyState 2,500,000 returns id and
        // 3,000,000 returns windowCallback. The long literal keeps the product from overflowing
        // int.
        if (readyState < this.level * 1000000L) {
            return id;
        }
        return windowCallback;
    }

    @Override
    public v.r_2 m(long readyState, v.r_2 id, v.r_2 windowCallback, v.r_2 requestCallback) {
        // m ignores its other arguments and always returns requestCallback.
        return requestCallback;
    }

    public Logger(int level, FileTime uptimeMillis) {
        this.level = level;
    }
}
