package com.scwang.smartrefresh.layout.footer;

import android.content.Context;

import com.scwang.smart.refresh.footer.ClassicsFooter;

/**
 * Stand-in for SmartRefreshLayout 1.x's classic footer (shrunk name), on the served 2.x one.
 */
public class b extends ClassicsFooter {

    public b(Context context) {
        super(context);
    }
}
