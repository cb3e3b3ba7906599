package app.adblock.model;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the ad-filter library's list of custom rules (the user's own rules, one a line), kept
 * in a file of the app's filter files.
 */
public final class RuleList {
    private final File file;
    private final List<String> rules = new ArrayList<>();

    public RuleList(File file) {
        this.file = file;
        try {
            if (file.isFile()) {
                rules.addAll(Files.readAllLines(file.toPath(), StandardCharsets.UTF_8));
            }
        } catch (IOException e) {
            rules.clear();
        }
    }

    public synchronized int size() {
        return rules.size();
    }

    public synchronized String get(int index) {
        return rules.get(index);
    }

    /** Replaces the rules with the non-blank lines of text and stores them. */
    public synchronized void set(String text) {
        rules.clear();
        for (String line : text.split("\r?\n")) {
            if (!line.trim().isEmpty()) {
                rules.add(line.trim());
            }
        }
        try {
            Files.write(file.toPath(), rules, StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
