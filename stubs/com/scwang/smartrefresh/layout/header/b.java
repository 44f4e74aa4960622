package com.scwang.smartrefresh.layout.header;

import android.content.Context;

import com.scwang.smart.refresh.header.ClassicsHeader;

/**
 * Stand-in for SmartRefreshLayout 1.x's classic header (shrunk name), on the served 2.x one.
 */
public class b extends ClassicsHeader {

    public b(Context context) {
        super(context);
    }
}
