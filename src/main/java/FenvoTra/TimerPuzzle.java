/*
 * Counts play time in whole seconds with pause support, and turns seconds into text. Call
 * resetTime to start, elapsedSeconds to read the time and store the elapsed ms, and restartTime to
 * resume.
 */
package FenvoTra;

public class TimerPuzzle {
    private long startTime;
    private long elapsed;

    public void resetTime() {
        startTime = System.currentTimeMillis();
    }

    /**
     * Moves the start back by the last stored elapsed value, so time between the last
     * elapsedSeconds call and this one is not counted.
     */
    public void restartTime() {
        startTime = System.currentTimeMillis() - elapsed;
    }

    public int elapsedSeconds() {
        elapsed = System.currentTimeMillis() - startTime;
        return (int) (elapsed / 1000);
    }

    // Formats seconds as MMmSS, preceded by the hours when there are any.
    public static String toTime(int s) {
        String mtime = null;
        StringBuffer time = new StringBuffer();
        // Example: 3725 gives h=1, then s=125, m=2, s=5, so the result is "102m05". Hours are
        // written with no separator, and 7 gives "00m07".
        int h = s / 3600;
        if (h > 0)
            {
                time.append(h);
                s -= (h * 3600);
            }
        int m = s / 60;
        if (m > 0)
            s -= (m * 60);
        if (m > 0)
            if (m < 10)
                if (s < 10)
                    mtime = time.append("0").append(m).append("m").append("0").append(s).toString();
                else
                    mtime = time.append("0").append(m).append("m").append(s).toString();
            else
                if (s < 10)
                    mtime = time.append(m).append("m").append("0").append(s).toString();
                else
                    mtime = time.append(m).append("m").append(s).toString();
        else
            if (s < 10)
                mtime = time.append("0").append("0").append("m").append("0").append(s).toString();
            else
                mtime = time.append("0").append("0").append("m").append(s).toString();

        return mtime;
    }
}
