/*
 * Receives a typeface or a failure status; listener carries an attached object, a CallbackWrapper
 * in the tests.
 */
package unnamed;

import android.graphics.Typeface;

public abstract class TypefaceCallback {
    public Object listener;

    public abstract void onTypefaceRetrieved(Typeface typeface);

    public abstract void onTypefaceRequestFailed(int status);
}
