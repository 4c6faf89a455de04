/*
 * Mutable status and typeface; the tests treat a set typeface as success and status -3 alone as
 * failure.
 */
package unnamed;

import android.graphics.Typeface;

public class TypefaceResult {
    public int status;
    public Typeface typeface;
}
