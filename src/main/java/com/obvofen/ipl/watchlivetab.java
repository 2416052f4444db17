/*
 * Hosts five embedded activities as tabs, with the watchlive activity first and selected on open.
 * The tabs are added in a fixed order, each running its activity through an explicit intent. The
 * options menu closes this host or stacks the home screen.
 */
package com.obvofen.ipl;

import android.app.TabActivity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.TabHost;

public class watchlivetab extends TabActivity {
	
	Intent intent;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The polltab layout shared by all tab hosts supplies the TabHost that getTabHost needs.
		setContentView(R.layout.polltab);

		Resources r = getResources();
		TabHost t = getTabHost();

		// The intent field is replaced for each tab, and every spec holds onto the intent it was
		// given.
		intent = new Intent().setClass(this, watchlive.class);
		TabHost.TabSpec spec = t.newTabSpec("Watch live").setIndicator("Watch live",r.getDrawable(R.drawable.live)).setContent(intent);
		t.addTab(spec);

		intent = new Intent().setClass(this, teams.class);
		spec = t.newTabSpec("IPL teams").setIndicator("IPL teams",r.getDrawable(R.drawable.ipl)).setContent(intent);
		t.addTab(spec);

		intent = new Intent().setClass(this, poll.class);
		spec = t.newTabSpec("Prediction").setIndicator("Prediction",r.getDrawable(R.drawable.poll)).setContent(intent);
		t.addTab(spec);

		intent = new Intent().setClass(this, livescore.class);
		spec = t.newTabSpec("Live score").setIndicator("Live score",r.getDrawable(R.drawable.score)).setContent(intent);
		t.addTab(spec);

		intent = new Intent().setClass(this, schedule.class);
		spec = t.newTabSpec("IPL schedule").setIndicator("IPL schedule",r.getDrawable(R.drawable.schedule)).setContent(intent);
		t.addTab(spec);

		// Index 0 is the watch-live tab, since it was added first.
		t.setCurrentTab(0);
		}
		@Override
		 public boolean onCreateOptionsMenu(Menu menu) {
		 super.onCreateOptionsMenu(menu);
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.menu, menu);
		return true;
			}
		@Override
		public boolean onOptionsItemSelected(MenuItem item) {
		super.onOptionsItemSelected(item);
		switch (item.getItemId()) {
		case R.id.cancel:
		// Cancel finishes this host and leaves any earlier screens untouched.
		finish();
                 
		break;
		case R.id.home:
			// Home starts a fresh home activity while this host remains on the back stack.
			Intent h = new Intent(watchlivetab.this, IplpredictionActivity.class);
			startActivity(h);
		break;
				}
		// All items are reported handled, including unknown ids.
		return true;
		}
	}
