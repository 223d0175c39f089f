/*
 * Shows the launcher menu: seven rows, each a title and subtitle from string resources, and a tap
 * opens the activity for that position. Two images get language click listeners. changeLanguage
 * rewrites the resource locale and restarts this activity so the strings reload. Back asks for
 * confirmation in a dialog, and the screen is kept on while this activity shows.
 */
package com.pelvelia.software.fototooldonate;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Locale;

public class MainActivity extends AppCompatActivity
		implements AdapterView.OnItemClickListener{

	/**
	 * Filled once in onCreate; its order must match the position cases in onItemClick.
	 */
	ArrayList menuItems = new ArrayList();
	
	private void addMenuItems() {
		// ListItem ids run from 1 to 7 while list positions run from 0 to 6.
		menuItems.add(new ListItem(this, 1, getString(R.string.Titulo1_main), getString(R.string.Subtitulo1_main)));
		menuItems.add(new ListItem(this, 2, getString(R.string.Titulo2_main), getString(R.string.Subtitulo2_main)));
		menuItems.add(new ListItem(this, 3, getString(R.string.Titulo3_main), getString(R.string.Subtitulo3_main)));
		menuItems.add(new ListItem(this, 4, getString(R.string.Titulo4_main), getString(R.string.Subtitulo4_main)));
		menuItems.add(new ListItem(this, 5, getString(R.string.Titulo5_main), getString(R.string.Subtitulo5_main)));
		menuItems.add(new ListItem(this, 6, getString(R.string.Titulo6_main), getString(R.string.Subtitulo6_main)));
		menuItems.add(new ListItem(this, 7, getString(R.string.Titulo7_main), getString(R.string.Subtitulo7_main)));
	}
	public void changeLanguage(String Lang) {
		// The Locale is built from a language code alone, such as es, with no country.
		Locale locale = new Locale(Lang);
		Resources res = getResources();
		DisplayMetrics dm = res.getDisplayMetrics();
		Configuration conf = res.getConfiguration();
		// updateConfiguration changes the shared Resources in place, but views already built keep
		// their old text, hence the restart below.
		conf.locale = locale;
		res.updateConfiguration(conf, dm);
		Intent refresh = new Intent(this, MainActivity.class);
		// finish followed by startActivity swaps this instance for a new one whose onCreate reads
		// the strings in the new language.
		finish();
		startActivity(refresh);
	}

	public void onBackPressed() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		// With setCancelable(false) the dialog closes only through its two buttons, not through
		// Back or a tap outside.
		builder.setMessage(R.string.Salida)
				.setCancelable(false)
				.setPositiveButton(R.string.Positivo,
						new ExitAppClickListener(this))
				.setNegativeButton(R.string.Negativo,
						new DialogCancelListener(this));
		builder.create().show();

	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.menu_principal);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		// getSupportActionBar returns null when the theme has no action bar, so the calls below
		// need a theme that has one.
		ActionBar actionbar = getSupportActionBar();
		actionbar.setTitle("  FOTOTOOL");
		actionbar.setSubtitle("   " + getString(R.string.TituloMainMenu));
		actionbar.setDisplayShowHomeEnabled(true);
		actionbar.setIcon(R.mipmap.ic_launcher);
		actionbar.setDisplayUseLogoEnabled(true);
		addMenuItems();
		ItemListAdapter itemAdapter = new ItemListAdapter(this, this,
				menuItems);
		ListView lList = (ListView) findViewById(R.id.list);
		lList.setAdapter(itemAdapter);
		lList.setOnItemClickListener(this);
		ImageView imgDefaultLanguage = (ImageView) findViewById(R.id.espanol);
		imgDefaultLanguage.setOnClickListener(new SpanishLanguageClickListener(
				this));
		ImageView imgEnglishLanguage = (ImageView) findViewById(R.id.ingles);
		imgEnglishLanguage
				.setOnClickListener(new EnglishLanguageClickListener(this));
		
		AppRaterHelper.rateIfDue(this);

	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Position 0 is the first row added, Titulo1_main. Positions above 6 match no case and do
		// nothing.
		switch (position) {

		case 0:
			startActivity(new Intent(this, A1_ModoBulbAct.class));
			break;

		case 1:
			startActivity(new Intent(this, A2_ModoNDAct.class));
			break;

		case 2:
			startActivity(new Intent(this, A3_ModoDOFAct.class));
			break;

		case 3:
			startActivity(new Intent(this, A4_ModoEVAct.class));
			break;

		case 4:
			startActivity(new Intent(this, A5_ModoStarAct.class));
			break;

		case 5:
			startActivity(new Intent(this, A6_ModoFlashAct.class));
			break;

		case 6:
			startActivity(new Intent(this, A7_ModoTimelapseAct.class));
			break;

		}
	
	}

}
