package com.xiaofeng.flowlayoutmanager;

/**
 * Stand-in for FlowLayoutManager's Alignment (com.xiaofeng.android:flowlayoutmanager, jcenter
 * only). The callers only ask for left-aligned rows.
 */
public enum Alignment {
    LEFT
}
