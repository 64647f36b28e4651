/*
 * Keeps MealTimeDialog's selected index and lunch flag in step with the spinner and refreshes the
 * meal label on each selection.
 */
package com.bravavio.dialog;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.bravavio.model.OrderChoose;
import com.bravavio.util.TimeSlotUtil;

import java.util.HashMap;

class MealTimeSelectListener implements AdapterView.OnItemSelectedListener {
    final MealTimeDialog outerDialog;

    final OrderChoose choose;

    final TextView label;

    MealTimeSelectListener(MealTimeDialog outerDialog, OrderChoose choose, TextView label) {
        this.outerDialog = outerDialog;
        this.choose = choose;
        this.label = label;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view,
                               int position, long id) {
        // Looks up the slot map at the same position as the spinner label, so getTimeSlots must
        // list slots in the order of getSlotLabels; a missing or non-Boolean isLunch entry throws
        // on the cast or unboxing.
        outerDialog.selectedIndex = position;
        HashMap<String, Object> timeSlot = TimeSlotUtil
                .getTimeSlots(choose).get(outerDialog.selectedIndex);
        outerDialog.isLunch = (Boolean) timeSlot.get("isLunch"); // 根据选中项获取对应的午饭或晚饭
        outerDialog.updateMealLabel(label);
    }

    /**
     * Leaves the previous index and lunch flag in place.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
