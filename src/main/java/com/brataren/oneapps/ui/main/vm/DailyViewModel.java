/*
 * Holds no state or commands; it only hands the Application to BaseViewModel's constructor.
 */
package com.brataren.oneapps.ui.main.vm;

import android.app.Application;
import android.support.annotation.NonNull;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class DailyViewModel extends BaseViewModel {
    public DailyViewModel(@NonNull Application application) {
        super(application);
    }
}
