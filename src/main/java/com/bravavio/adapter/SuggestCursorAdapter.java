/*
 * Backs an auto-complete field with rows from the COMMUNITY table: filtering runs a substring
 * query on COMMUNITY_NAME, and both the chosen text and each row's label come from that column.
 */
package com.bravavio.adapter;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.TextView;

import com.bravavio.R;

/**
 * Suggests stored community names that contain the typed text.
 */
public class SuggestCursorAdapter extends CursorAdapter {
    private String[] columns;
    private SQLiteDatabase database;

    public SuggestCursorAdapter(Context context, Cursor cursor, int flags, String[] columns, SQLiteDatabase database) {
        super(context, cursor, flags);
        this.columns = columns;
        this.database = database;
    }

    @Override
    public Cursor runQueryOnBackgroundThread(CharSequence constraint) {
        // Typing park searches for %park%; the text is bound as a query argument, and a null
        // constraint becomes the literal text null.
        return database.query("COMMUNITY", columns, "COMMUNITY_NAME LIKE ?",
                new String[]{"%" + constraint + "%"}, null, null, null);
    }

    @Override
    public CharSequence convertToString(Cursor cursor) {
        // The columns passed in must include COMMUNITY_NAME, or getColumnIndex returns -1.
        return cursor.getString(cursor.getColumnIndex("COMMUNITY_NAME"));
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        // The layout's root must be a TextView, since bindView casts it.
        return LayoutInflater.from(context).inflate(R.layout.autocompelete_item_layout, parent, false);
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        ((TextView) view).setText(convertToString(cursor));
    }
}
