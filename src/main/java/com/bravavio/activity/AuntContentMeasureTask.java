/*
 * Background task that decides, once it finishes, whether the detail text needs a show-more
 * control. start() launches it with a single placeholder argument. doInBackground returns a
 * constant, and onPostExecute hands off to onMeasured on the main thread, where the text view's
 * line count is read.
 */
package com.bravavio.activity;

import android.os.AsyncTask;
import android.view.View;

class AuntContentMeasureTask extends AsyncTask<Integer, Exception, Integer> {
    final AuntDetailActivity activity;

    AuntContentMeasureTask(AuntDetailActivity activity) {
        this.activity = activity;
    }

    protected Integer measure(Integer[] params) {
        return Integer.valueOf(1);
    }

    public void start() {
        Integer[] arrayOfInteger = new Integer[1];
        arrayOfInteger[0] = Integer.valueOf(0);
        execute(arrayOfInteger);
    }

    @Override
    protected void onCancelled() {
        super.onCancelled();
    }

    protected void onMeasured(Integer result) {
        super.onPostExecute(result);
        // More than three lines, for example four, shows and enables the show-more control and
        // marks the content as collapsed; three or fewer hides it.
        if (this.activity.auntContent.getLineCount() > 3) {
            this.activity.showMoreDetail.setVisibility(View.VISIBLE);
            this.activity.showMoreDetail.setVisibility(View.VISIBLE);
            this.activity.showMoreDetail.setClickable(true);
            AuntDetailActivity.isContentExpanded = false;
            return;
        }
        this.activity.showMoreDetail.setVisibility(View.GONE);
        this.activity.showMoreDetail.setVisibility(View.GONE);
        this.activity.auntContent.setClickable(false);
    }

    @Override
    protected Integer doInBackground(Integer... params) {
        return measure(params);
    }

    @Override
    protected void onPostExecute(Integer result) {
        onMeasured(result);
    }
}
