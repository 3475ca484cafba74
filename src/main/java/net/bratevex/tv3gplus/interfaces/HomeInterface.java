/*
 * Callbacks that a home screen host exposes to the code it drives: read access to its tab groups
 * and live event lists, a UI refresh for a tab index, playback of a Stream, a progress dialog it
 * owns, and menu and drawer handling.
 */
package net.bratevex.tv3gplus.interfaces;

import android.app.ProgressDialog;
import android.view.MenuItem;
import android.view.View;

import java.util.List;

import net.bratevex.tv3gplus.models.Stream;
import net.bratevex.tv3gplus.models.apiv1.ContentGroup;
import net.bratevex.tv3gplus.models.apiv1.Event;

public interface HomeInterface {

    List<ContentGroup> getHomeTabs();
    List<Event> getLiveEventsList();

    void refreshUI(int currentTab);

    void play(Stream contentUrl);

    void doDummyAction();

    void showProgress(String message);
    ProgressDialog getProgressDialog();

    void downloadMediaIndex();

    public void showMenu(View v);

    void selectDrawerItem(MenuItem menuItem);

    void doNewEvent();

    void doNewCast();

}
