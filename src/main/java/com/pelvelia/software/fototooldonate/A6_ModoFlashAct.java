package com.pelvelia.software.fototooldonate;

import android.content.Intent;
import android.hardware.Camera;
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

/**
 * Activity with a swiping pager where page numbers and the values passed in onPageSelected(int) and tab.getPosition()
 * match one to one. The camera is held only from onResume until onPause or finish.
 */
public class A6_ModoFlashAct extends AppCompatActivity implements ViewPager.OnPageChangeListener, ActionBar.TabListener
{
	// Sección MasterFlash
	private Camera camera;
	Camera.Parameters parameters;

	// Sección Swipe Tabs
	private ViewPager pager;


	/**
	 * A null or "off" mode turns the torch on. Any other mode (torch, auto, on) turns the flash
	 * off. Without an opened camera, only CamaraError is shown.
	 */
	private void toggleFlash()
	{
		if(camera!=null)
		{
			parameters = camera.getParameters();
			String flashMode = parameters.getFlashMode();
			// Sin flash el modo es null: se intenta encender y se avisa de que no existe
			if (flashMode == null || flashMode.equals(Camera.Parameters.FLASH_MODE_OFF))
			{
				turnTorchOn();
			} else
			{
				turnFlashOff();
			}
		} else
		{
			Toast.makeText(getApplicationContext(),R.string.CamaraError,Toast.LENGTH_SHORT).show();
		}
	}

	private void turnFlashOff()
	{
		if(camera!=null)
		{
			parameters = camera.getParameters();
			parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
			camera.setParameters(parameters);
		} else
		{
			Toast.makeText(getApplicationContext(),R.string.CamaraError,Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * The torch needs the device to list it. A null list (no flash) or a list without torch shows
	 * CamaraNoExiste and leaves the camera unchanged.
	 */
	private void turnTorchOn()
	{
		if(camera!=null)
		{
			Camera.Parameters parameters = camera.getParameters();
			List<String> supportedModes = parameters.getSupportedFlashModes();
			if(null != supportedModes && supportedModes.contains(Camera.Parameters.FLASH_MODE_TORCH))
			{
				parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
				// Infinity focus is set only where the camera lists it: an unlisted mode makes
				// setParameters throw, and the torch would stay off.
				List<String> focusModes = parameters.getSupportedFocusModes();
				if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_INFINITY))
				{
					parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_INFINITY);
				}
				try
				{
					camera.setParameters(parameters);
					// The preview starts only after the parameters are set. An exception from
					// either call ends in the same catch.
					camera.startPreview();
					Toast.makeText(getApplicationContext(),R.string.CamaraAviso,Toast.LENGTH_SHORT).show();
				} catch (Exception e)
				{
					Toast.makeText(getApplicationContext(), R.string.CamaraNoValida,Toast.LENGTH_SHORT).show();
				}
			} else
			{
				Toast.makeText(getApplicationContext(),R.string.CamaraNoExiste,Toast.LENGTH_SHORT).show();
			}
		} else
		{
			Toast.makeText(getApplicationContext(),R.string.CamaraError,Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void finish()
	{
		// Nulling the field after release means onPause, which also checks for null, never
		// releases the same camera twice.
		if(camera!=null)
		{
			camera.release();
			camera=null;
		}
		super.finish();
	}
	///////////////////////////////////

	/** Called when the activity is first created. */
	@Override
	protected void onCreate (Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		// Swipe TABS
		setContentView(R.layout.a6_modoflash_tabs_swipe);


		// Initilization
		FlashModePagerAdapter mAdapter = new FlashModePagerAdapter (this, getSupportFragmentManager());
		pager = (ViewPager)findViewById(R.id.pager);
		pager.setAdapter(mAdapter);
		pager.setOnPageChangeListener(this);

		// Specify that we will be displaying tabs in the action bar.
		ActionBar mActionBar = getSupportActionBar();
		mActionBar.setTitle(R.string.A6Titulo);
		mActionBar.setSubtitle(R.string.A6Subtitulo);
		mActionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);

		// Add the tabs, specifying the tab's text and TabListener
		mActionBar.addTab(mActionBar.newTab().setText(R.string.Bulb_tab1).setTabListener(this));
		mActionBar.addTab(mActionBar.newTab().setText(R.string.Bulb_tab2).setTabListener(this));

		pager.setCurrentItem(0);

	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

	}

	@Override
	public void onPageSelected(int position) {
		// No offset here: page p passes p directly.
		getSupportActionBar().setSelectedNavigationItem(position);

	}

	@Override
	public void onPageScrollStateChanged(int state) {

	}

	@Override
	public void onTabSelected(ActionBar.Tab tab, FragmentTransaction ft) {
		// Passed straight through, matching the direct mapping in onPageSelected(int).
		pager.setCurrentItem(tab.getPosition());

	}

	@Override
	public void onTabUnselected(ActionBar.Tab tab, FragmentTransaction ft) {

	}

	@Override
	public void onTabReselected(ActionBar.Tab tab, FragmentTransaction ft) {

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{

		// Creación de iconos
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.iconos, menu);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		// Funcionalidad de los iconos
		switch (item.getItemId())
		{

			case R.id.linternaTool:

				toggleFlash();
				return true;

			case R.id.cronoTool:

				TimeFormatUtils.showChronometerDialog(this);
				return true;

			case R.id.Comparte:

				Intent i = new Intent(android.content.Intent.ACTION_SEND);
				i.setType("text/plain");
				// The shared text is the localized message followed by a store link, sent as plain
				// text through a chooser.
				String shareBody =
						(getString(R.string.Comparte)
								+ " https://play.google.com/store/apps/details?id=com.example.software.fototool");
				i.putExtra(android.content.Intent.EXTRA_SUBJECT, getString(R.string.CompAsunto));
				i.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
				startActivity(Intent.createChooser(i, getString(R.string.CompTitulo)));
				return true;


			case R.id.menu_info:
			{

				Toast toast = Toast.makeText(this, R.string.copyright, Toast.LENGTH_LONG);
				toast.setGravity(Gravity.CENTER, 0, 0);
				// Centers each line of a multi-line message. The null checks cover a text toast, which
				// has no view from target SDK 30 on, and a view without the standard message id.
				TextView v = toast.getView() == null ? null : (TextView) toast.getView().findViewById(android.R.id.message);
				if (v != null)
					v.setGravity(Gravity.CENTER);
				toast.show();

				return true;
			}
			case R.id.Valora:

				Intent gplay = new Intent(Intent.ACTION_VIEW);
				gplay.setData(Uri.parse("market://details?id=com.example.software.fototool"));
				startActivity(gplay);

				return true;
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
			// Camera.open() can throw when another app holds the camera, or return null without a
			// back-facing camera. The field then stays null and the flash actions show
			// CamaraError.
			camera=Camera.open();
		} catch(Exception ignored)
		{}
	}

	@Override
	public void onPause()
	{
		super.onPause();
		try
		{
			if(camera!=null)
			{
				camera.release();
				camera=null;
			}
		}catch(Exception ignored){}
	}

}
