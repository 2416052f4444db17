/*
 * Shows the home screen and turns each of its five buttons into a launcher for one tab-host
 * screen. All tab hosts offer the same five pages but select a different one first. The listeners
 * share no state, and each one only starts a new activity, so this screen stays on the back stack
 * underneath.
 */
package com.obvofen.ipl;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

public class IplpredictionActivity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must define all five button ids used below; if one is missing, findViewById
        // returns null and the following setOnClickListener call throws.
        setContentView(R.layout.main);
        Button button = (Button) this.findViewById(R.id.intentButton);
		button.setOnClickListener(new View.OnClickListener() {

		public void onClick(View v) {
				// Opens the tab host that selects the prediction page; the buttons below follow
				// the same pattern with the other hosts.
				Intent i = new Intent(IplpredictionActivity.this,
				polltab.class);
				startActivity(i);
				} });
        Button button1 = (Button) this.findViewById(R.id.intentButton1);
		button1.setOnClickListener(new View.OnClickListener() {

		public void onClick(View v) {
				Intent i = new Intent(IplpredictionActivity.this,
				teamstab.class);
				startActivity(i);
				} });
        Button button2 = (Button) this.findViewById(R.id.intentButton2);
		button2.setOnClickListener(new View.OnClickListener() {

		public void onClick(View v) {
				Intent i = new Intent(IplpredictionActivity.this,
				livescoretab.class);
				startActivity(i);
				} });
        Button button3 = (Button) this.findViewById(R.id.intentButton3);
		button3.setOnClickListener(new View.OnClickListener() {

		public void onClick(View v) {
				Intent i = new Intent(IplpredictionActivity.this,
				scheduletab.class);
				startActivity(i);
				} });
        Button button4 = (Button) this.findViewById(R.id.intentButton4);
		button4.setOnClickListener(new View.OnClickListener() {

		public void onClick(View v) {
				Intent i = new Intent(IplpredictionActivity.this,
				watchlivetab.class);
				startActivity(i);
				} });

    }
}
