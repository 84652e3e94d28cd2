package stickyheader;

import android.view.View;

/**
 * Supplies the sections of a list to a sticky header decoration: the header view and the section of a position
 * (null where a position has none).
 */
public interface SectionProvider {

    View getHeaderView(int position);

    SectionItem getHeaderData(int position);

    /** The decoration's name for getHeaderData. */
    default SectionItem getItem(int position) {
        return getHeaderData(position);
    }
}
