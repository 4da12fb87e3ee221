package com.scwang.smartrefresh.layout;

/**
 * Stand-in for SmartRefreshLayout 1.x, which no registry here serves. The app only names it as a
 * field's type and calls none of its members.
 */
public class SmartRefreshLayout {
}
