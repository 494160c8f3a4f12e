/*
 * View contract for the year gallery that adds nothing beyond MessageView.
 */
package app.calendar.gallery.year;

import app.ui.base.MessageView;

public interface YearGalleryView extends MessageView {
}
