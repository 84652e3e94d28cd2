/*
 * Stand-in for QuickSideBar's OnQuickSideBarTouchListener (not served here): told which letter of a
 * QuickSideBarView is under the finger.
 */
package com.bigkoo.quicksidebar.listener;

public interface OnQuickSideBarTouchListener {
    /** The finger moved onto a letter: its text, its index in the bar and its centre's y in the bar. */
    void onLetterChanged(String letter, int position, float y);

    /** true while the bar is touched, false once the finger leaves it. */
    void onLetterTouching(boolean touching);
}
