package com.bravavio.activity;

import android.os.AsyncTask;
import android.view.View;

/**
 * The background step does no work; the round trip only delays the line-count check of the
 * description until onPostExecute on the main thread, after the text is laid out.
 */
class AuntHealthLoader extends AsyncTask<Integer, Exception, Integer> {
    final AuntDetailActivityMd activity;

    AuntHealthLoader(AuntDetailActivityMd activity) {
        this.activity = activity;
    }

    public void load() {
        execute(Integer.valueOf(0));
    }

    @Override
    protected Integer doInBackground(Integer... params) {
        return Integer.valueOf(1);
    }

    @Override
    protected void onPostExecute(Integer result) {
        super.onPostExecute(result);
        // More than three lines shows the expand toggle, with the text collapsed; three or fewer
        // hide the toggle and leave the text not clickable.
        if (this.activity.auntContent.getLineCount() > 3) {
            this.activity.showMoreDetail.setVisibility(View.VISIBLE);
            this.activity.showMoreDetail.setClickable(true);
            AuntDetailActivityMd.expanded = false;
            return;
        }
        this.activity.showMoreDetail.setVisibility(View.GONE);
        this.activity.auntContent.setClickable(false);
    }
}
