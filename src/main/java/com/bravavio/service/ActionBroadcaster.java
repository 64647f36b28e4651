/*
 * A lazily created singleton that broadcasts an intent carrying only an action string, through the
 * Context given by setContext.
 */
package com.bravavio.service;

import android.content.Context;
import android.content.Intent;

public class ActionBroadcaster
{
    private static ActionBroadcaster        instance;
    private Context context;
    public static ActionBroadcaster getInstance()
    {
        if (ActionBroadcaster.instance == null)
        {
            instance = new ActionBroadcaster();
        }
        return instance;
    }
    public void setContext(Context context)
    {
        this.context = context;
    }
    public void sendAction(String action)
    {
        // Until setContext has been called, or when the action is null or empty, the call sends
        // nothing and reports nothing.
        if (context != null && action != null && !action.equals(""))
        {
            Intent intent = new Intent(action);
            context.sendBroadcast(intent);
        }
    }
}
