/*
 * Stand-in for the font library's context wrapper, imported under this invented package name: it wraps
 * the activity's base context and hands everything on to it unchanged.
 */
package support.context.wrapper.base;

import android.content.Context;
import android.content.ContextWrapper;

public class BaseContextWrapper extends ContextWrapper {
    private BaseContextWrapper(Context base) {
        super(base);
    }

    public static ContextWrapper wrap(Context base) {
        return new BaseContextWrapper(base);
    }
}
