// Stand-in for Android-PickerView (com.bigkoo.pickerview), which no registry here serves:
// a plain stand-in for its time-picked callback.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
