/*
 * Shows a two-tab swipe screen fed by ModeEVPagerAdapter, with tab positions and page indices kept
 * equal by paired listeners. It offers the same options menu as the other mode screens: info,
 * torch toggle, chronometer, share and rate. The camera is opened in onResume and released in
 * onPause or finish. The flash helpers near the top read it from the shared field and fall back to
 * a CamaraError toast when it is null. toggleFlash picks enableTorch or turnFlashOff from the
 * flash mode currently set.
 */
package com.pelvelia.software.fototooldonate;

import android.content.Intent;
import android.hardware.Camera;
import android.hardware.Camera.Parameters;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.TextView;
import android.widget.Toast;

import java.util.List;

public class A4_ModoEVAct extends AppCompatActivity implements ViewPager.OnPageChangeListener, ActionBar.TabListener
{

	/**
	 * Null unless onResume's Camera.open succeeded and neither onPause nor finish has released it
	 * since.
	 */
	private Camera camera;
	/**
	 * Scratch parameters shared by toggleFlash and turnFlashOff, reloaded from the camera before
	 * each use.
	 */
	Parameters parameters;

	private ViewPager pager;

	/**
	 * Flips the flash: a null or off mode leads to enableTorch, any other mode leads to
	 * turnFlashOff. For example, right after enableTorch succeeds the mode is torch, so the next
	 * call turns it off.
	 */
	private void toggleFlash()
	{
		if (camera != null)
		{
			parameters = camera.getParameters();
			// devices without a flash report no flash mode
			if (parameters.getFlashMode() == null || parameters.getFlashMode().equals(Parameters.FLASH_MODE_OFF))
				enableTorch();
			else
				turnFlashOff();

		}
		else
		{
			Toast.makeText(getApplicationContext(), R.string.CamaraError, Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Reads current parameters, sets only the flash mode to off and applies them; preview keeps
	 * running.
	 */
	private void turnFlashOff()
	{
		if (camera != null)
		{
			parameters = camera.getParameters();
			parameters.setFlashMode(Parameters.FLASH_MODE_OFF);
			camera.setParameters(parameters);
		}
		else
		{
			Toast.makeText(getApplicationContext(), R.string.CamaraError, Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Sets torch mode only when the camera lists torch among its supported flash modes; otherwise
	 * it shows CamaraNoExiste and leaves settings unchanged.
	 */
	private void enableTorch()
	{
		if (camera != null)
		{
			Parameters p = camera.getParameters();

			List<String> flashModes = p.getSupportedFlashModes();
			if (flashModes == null || !flashModes.contains(Parameters.FLASH_MODE_TORCH))
			{
				Toast.makeText(getApplicationContext(), R.string.CamaraNoExiste, Toast.LENGTH_SHORT).show();
			}

			else
			{
				p.setFlashMode(Parameters.FLASH_MODE_TORCH);
				// Infinity focus is set only where the camera lists it: an unlisted mode makes
				// setParameters throw, and the torch would stay off.
				List<String> focusModes = p.getSupportedFocusModes();
				if (focusModes != null && focusModes.contains(Parameters.FOCUS_MODE_INFINITY))
				{
					p.setFocusMode(Parameters.FOCUS_MODE_INFINITY);
				}

				// Parameters are applied before preview starts. Any exception from either call
				// shows CamaraNoValida in place of the success toast.
				try
				{
					camera.setParameters(p);
					camera.startPreview();
					Toast.makeText(getApplicationContext(), R.string.CamaraAviso, Toast.LENGTH_SHORT).show();
				}

				catch (Exception e)
				{

					Toast.makeText(getApplicationContext(), R.string.CamaraNoValida, Toast.LENGTH_SHORT).show();
				}
			}

		}
		else
		{
			Toast.makeText(getApplicationContext(), R.string.CamaraError, Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void finish()
	{
		// Releases the camera when finish is called; nulling it prevents a second release in
		// onPause.
		if (camera != null)
		{
			camera.release();
			camera = null;
		}

		super.finish();
	}

	/**
	 * Called when the activity is first created.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Uses the same layout as the bulb screen; only the pager id from it is looked up here.
		setContentView(R.layout.a1_modobulb_tabs_swipe);

		// Pages 0 and 1 of this adapter correspond to the two tabs added below.
		ModeEVPagerAdapter adapter = new ModeEVPagerAdapter(this, getSupportFragmentManager());
		this.pager = (ViewPager) findViewById(R.id.pager);
		this.pager.setAdapter(adapter);
		this.pager.setOnPageChangeListener(this);

		// Indicamos que la barra será de navegacion
		final ActionBar actionBar = getSupportActionBar();

		// se configura el ActionBar
		actionBar.setTitle(R.string.A4Titulo);
		actionBar.setSubtitle(R.string.A4Subtitulo);

		// tab navigation mode
		actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);

		// add tabs
		actionBar.addTab(actionBar.newTab().setText(R.string.Bulb_tab1).setTabListener(this));

		// Tab positions follow insertion order, 0 then 1, and are passed unchanged to the pager.
		actionBar.addTab(actionBar.newTab().setText(R.string.Bulb_tab2).setTabListener(this));

	}

	/**
	 * Paired with onPageSelected: tapping tab 1 shows page 1, whose selection then reselects tab
	 * 1.
	 */
	@Override
	public void onTabSelected(ActionBar.Tab tab, FragmentTransaction ft)
	{
		// show the given tab
		this.pager.setCurrentItem(tab.getPosition());
	}

	@Override
	public void onTabUnselected(ActionBar.Tab tab, FragmentTransaction ft)
	{
	}

	@Override
	public void onTabReselected(ActionBar.Tab tab, FragmentTransaction ft)
	{
		// probably ignore this event
	}

	/**
	 * Keeps the tab bar in step after a swipe, using page index as tab position.
	 */
	@Override
	public void onPageSelected(int position)
	{
		// when a page is selected, select the corresponding tab
		getSupportActionBar().setSelectedNavigationItem(position);
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

	@Override
	public void onPageScrollStateChanged(int state) {}

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.iconos, menu);
		return super.onCreateOptionsMenu(menu);
	}

	/**
	 * Handled items return true; unhandled ids are passed to the superclass.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		switch (item.getItemId())
		{

		case R.id.menu_info:
		{
			Toast toast = Toast.makeText(this, R.string.copyright, Toast.LENGTH_LONG);
			// Places the toast at screen center; the text inside is centered below when its view
			// exists.
			toast.setGravity(Gravity.CENTER, 0, 0);
			// Text toasts have no view from target SDK 30 on, and the standard message view may be
			// absent, hence the null checks before centering its text.
			TextView tv = toast.getView() == null ? null : (TextView) toast.getView().findViewById(android.R.id.message);
			if (tv != null) tv.setGravity(Gravity.CENTER);
			toast.show();
			return true;
		}

		case R.id.linternaTool:
		{
			toggleFlash();
			return true;
		}

		case R.id.cronoTool:
			TimeFormatUtils.showChronometerDialog(this);
			return true;

		case R.id.Comparte:
		{
			// Plain-text share through a chooser; the body is the localized message followed by
			// the store link.
			final Intent intent = new Intent(android.content.Intent.ACTION_SEND);
			intent.setType("text/plain");
			final String shareBody = getString(R.string.Comparte) + " https://play.google.com/store/apps/details?id=com.example.software.fototool";
			intent.putExtra(android.content.Intent.EXTRA_SUBJECT, getString(R.string.CompAsunto));
			intent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
			startActivity(Intent.createChooser(intent, getString(R.string.CompTitulo)));
			return true;
		}

		case R.id.Valora:
		{
			// Opens the store listing through a market: URI.
			final Intent i = new Intent(Intent.ACTION_VIEW);
			i.setData(Uri.parse("market://details?id=com.example.software.fototool"));
			startActivity(i);
			return true;
		}

		default:
			return super.onOptionsItemSelected(item);
		}
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		try
		{
			// Reopens the camera on every resume; if the open throws, the field stays null and the
			// flash actions report CamaraError.
			camera = Camera.open();
		}
		catch (Exception e) {}
	}

	@Override
	public void onPause()
	{
		super.onPause();
		try
		{
			// Frees the camera each time the activity pauses; exceptions from release are
			// swallowed.
			if (camera != null)
			{
				camera.release();
				camera = null;
			}
		}
		catch (Exception e) {}
	}

}
