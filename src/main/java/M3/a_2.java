/*
 * Locates a horizontal run-length pattern in a grid read through b_2.b(x, y) and follows it down
 * the rows. b calls a through scanRow once per row, a slides a window of run widths along one row,
 * and c scores each window, which a accepts below 0.42. counts is caller-owned scratch of
 * pattern.length entries that a clears on each call, so b reuses one array for every row.
 */
package M3;

import java.util.Arrays;

import r3.m;

import x3.b_2;

public abstract class a_2 {

    public static final int[] a = {0, 4, 1, 5};
    public static final int[] b = {6, 2, 7, 3};
    public static final int[] c = {8, 1, 1, 1, 1, 1, 1, 3};
    public static final int[] d = {7, 1, 1, 3, 1, 1, 1, 2, 1};
    public static final int[] e = {0, 180, 270, 90};

    public static int[] a(b_2 entry, int x, int y, int endX, int[] pattern, int[] counts) {

        Arrays.fill(counts, 0, counts.length, 0);

        int pixelDrift = 0;

        // step left over set pixels, at most three times
        while (entry.b(x, y) && x > 0) {

            // pixelDrift is tested before x drops, so the start moves left at most three columns
            // and never below 0.
            if (pixelDrift++ >= 3) {
                break;
            }
            x--;
        }

        int patternLength = pattern.length;
        int patternStart = x;
        int currentCounterIndex = 0;
        // Runs alternate, starting with entry.b true; a false first pixel moves straight to
        // counts[1] and leaves counts[0] at 0.
        boolean isWhite = false;

        for (; x < endX; x++)
        {
            if (entry.b(x, y) != isWhite) {
                counts[currentCounterIndex]++;
            } else {
                if (currentCounterIndex == patternLength - 1)
                {
                    if (c(counts, pattern) < 0.42f) {
                        return new int[] {patternStart, x};
                    }

                    // No match: the first two runs are dropped so counts[0] keeps its polarity;
                    // e.g. widths 4 and 2 move patternStart right by 6, and the new run goes into
                    // slot pattern.length - 2.
                    patternStart += counts[0] + counts[1];
                    System.arraycopy(counts, 2, counts, 0, currentCounterIndex - 1);
                    counts[currentCounterIndex - 1] = 0;
                    counts[currentCounterIndex] = 0;
                    currentCounterIndex--;
                } else {
                    currentCounterIndex++;
                }
                counts[currentCounterIndex] = 1;
                isWhite = !isWhite;
            }
        }

        // The row ended with the last run still open; unlike the in-loop match, whose end x is the
        // column past the runs, this one reports x - 1, the last column read.
        if (currentCounterIndex == patternLength - 1 && c(counts, pattern) < 0.42f)
            return new int[] {patternStart, x - 1};

        return null;

    }

    /**
     * Returns four entries: [0] and [1] hold the run's start and end columns on the topmost
     * matching row, [2] and [3] those on the last row accepted below it; all stay null if nothing
     * matches or the span is under threshold.
     */
    public static m[] b(b_2 bitMatrix, int height, int width, int startRow, int startColumn, int threshold, int[] pattern) {

        m[] points = new m[4];

        int[] patternRun = new int[pattern.length];

        int firstRow;
        boolean patternFound;

        // scan downwards five rows at a time until the pattern shows up
        while (true) {
            if (startRow >= height) {
                firstRow = startRow;
                patternFound = false;
                break;
            }
            int[] firstRunEnd = scanRow(bitMatrix, startColumn, startRow, width, pattern, patternRun);
            if (firstRunEnd != null) {
                // walk back up to the topmost row that still shows the pattern
                while (true) {
                    firstRow = startRow;
                    if (firstRow <= 0) {
                        break;
                    }
                    startRow = firstRow - 1;
                    int[] currentRun = scanRow(bitMatrix, startColumn, startRow, width, pattern, patternRun);
                    if (currentRun == null) {
                        break;
                    }
                    firstRunEnd = currentRun;
                }
                float top = firstRow;
                points[0] = new m(firstRunEnd[0], top);
                points[1] = new m(firstRunEnd[1], top);
                patternFound = true;
                break;
            }
            startRow += 5;
        }

        int y = firstRow + 1;

        if(patternFound){
            int[] previousRun = new int[] {
                    (int)points[0].a,
                    (int)points[1].a
            };

            int rowMissingCount = 0;

            for (; y < height; y++) {

                // Each row is scanned from the last accepted start column and kept only if both
                // ends moved fewer than 5 columns; up to 26 misses in a row are tolerated.
                int[] currentRun = scanRow(bitMatrix, previousRun[0], y, width, pattern, patternRun);

                if(currentRun != null &&
                        Math.abs(previousRun[0] - currentRun[0]) < 5 &&
                        Math.abs(previousRun[1] - currentRun[1]) < 5){
                    previousRun = currentRun;
                    rowMissingCount = 0;
                    continue;
                }

                if(rowMissingCount > 25)
                    break;

                rowMissingCount++;
            }

            // Both exits land on the last accepted row: a break at y=60 after 26 misses gives
            // 60-27=33, and running out at height with k misses gives height-1-k.
            y = y - (rowMissingCount + 1);

            float bottom = y;
            points[2] = new m(previousRun[0], bottom);
            points[3] = new m(previousRun[1], bottom);
        }

        if(y - firstRow < threshold){
            Arrays.fill(points, null);
        }

        return points;
    }

    private static int[] scanRow(b_2 bitMatrix, int x, int y, int endX, int[] pattern, int[] counts) {
        return a(bitMatrix, x, y, endX, pattern, counts);
    }

    /**
     * mu is pixels per pattern unit; any run off by more than 0.8·mu rejects the window, otherwise
     * deviations are summed and divided by width. E.g. pattern {8,1,1,1,1,1,1,3} with counts
     * {17,2,2,2,2,2,2,5}: width 34, mu 2, deviations 1+1, score 2/34 ≈ 0.06.
     */
    public static float c(int[] counts, int[] pattern){

        int sizeRange = counts.length;
        int width = 0;
        int total = 0;

        for(int i = 0; i < sizeRange; i++){
            width += counts[i];
            total += pattern[i];
        }

        if(width < total)
        {
            return Float.POSITIVE_INFINITY;
        }

        float mu = (float)width / total;
        float maxVariance = .80f * mu;
        float totalVariance = 0;

        for(int i = 0; i < sizeRange; i++){

            int count = counts[i];
            float scaledVariance = pattern[i] * mu;
            float variance = count > scaledVariance ? count - scaledVariance : scaledVariance - count;
            if(variance > maxVariance) {
                return Float.POSITIVE_INFINITY;
            }
            totalVariance += variance;
        }
        return totalVariance / width;
    }

}
