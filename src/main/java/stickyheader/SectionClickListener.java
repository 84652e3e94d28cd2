package stickyheader;

import android.view.View;

/** Told when a drawn header, or a pinned view inside it, is tapped. */
public interface SectionClickListener {

    void onHeaderClick(int position, SectionItem item, View view);
}
