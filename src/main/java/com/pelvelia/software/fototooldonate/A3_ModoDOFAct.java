/*
 * Runs a swipe screen backed by ModePagerAdapter2 in which page 0 has no tab and tabs 0 and 1 map
 * to pages 1 and 2. The screen opens on page 1, and Back returns there before leaving. Tab taps
 * and page swipes drive each other through a fixed offset of one. Each page change also hides the
 * soft keyboard. The options menu and camera handling match the other mode screens: the camera is
 * held from onResume to onPause or finish, and the flash actions need it.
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

public class A3_ModoDOFAct extends AppCompatActivity implements ViewPager.OnPageChangeListener, ActionBar.TabListener
{

	/**
	 * Present only between a successful open in onResume and release in onPause or finish; the
	 * flash helpers check it first.
	 */
	private Camera camera;
	/**
	 * Working copy of camera parameters, refetched from the camera before each change.
	 */
	Parameters parameters;

	private ViewPager pager;

	
	@Override
	public void finish()
	    {
	    	// Releases early at finish; the null assignment means onPause finds nothing left to
	    	// release.
	    	if (camera != null)
	    	{
	    		camera.release();
	    		camera = null;
	    	}
	    	
	    	super.finish();
	    }
	
	@Override
	public void onBackPressed()
    {
    	// Back on page 0 or 2 first returns to page 1, the page shown at start; only a Back press
    	// on page 1 leaves the screen.
    	if (this.pager.getCurrentItem() != 1) 
    	{
			this.pager.setCurrentItem(1);
    	}
    	else 
    	{
			super.onBackPressed();
    	}
    }
	
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
	super.onCreate(savedInstanceState);
	setContentView(R.layout.a3_mododof_tabs_swipe);
	
	// The adapter's page 0 sits before the tabbed pages, which is why tab and page indices differ
	// by one below.
	ModePagerAdapter2 adapter = new ModePagerAdapter2(this, getSupportFragmentManager());
	pager = (ViewPager) findViewById(R.id.pager);
	pager.setAdapter(adapter);
	pager.setOnPageChangeListener(this);
	

	
	
	// Indicamos que la barra será de navegacion
	final ActionBar actionBar = getSupportActionBar();
	
	// se configura el ActionBar
	
	actionBar.setTitle(R.string.A3Titulo);
	actionBar.setSubtitle(R.string.A3Subtitulo);				
	
	// tab navigation mode
	actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);
	
	
     // add tabs	
	actionBar.addTab(actionBar.newTab().setText(R.string.Bulb_tab1).setTabListener(this));
	
	actionBar.addTab(actionBar.newTab().setText(R.string.Bulb_tab2).setTabListener(this));
	
// Starts on page 1, the first tabbed page, rather than the untabbed page 0.
pager.setCurrentItem(1);
    }
    


	/**
	 * Maps tab position p to page p + 1: tab 0 shows page 1 and tab 1 shows page 2, so page 0 can
	 * only be reached by swiping.
	 */
	@Override
	public void onTabSelected(ActionBar.Tab tab, FragmentTransaction ft)
	{
		// show the given tab
		pager.setCurrentItem(tab.getPosition() + 1);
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
	 * Inverse of onTabSelected: page 2 selects tab 1 and page 1 selects tab 0. On page 0 the tab
	 * selection is left as it was.
	 */
	@Override
	public void onPageSelected(int position)
	{
		// when a page is selected, select the corresponding tab (page 0 has none)
		if(position > 0)
			getSupportActionBar().setSelectedNavigationItem(position-1);
		
		// Runs on every page change, so a keyboard opened on one page does not stay over the next.
		TimeFormatUtils.hideKeyboard(this);
		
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
	     * Handled ids return true; the rest go to the superclass.
	     */
	    @Override
		public boolean onOptionsItemSelected(MenuItem item)
	    {
			switch (item.getItemId())
			{
				
			case R.id.menu_info:
			{
				Toast toast = Toast.makeText(this, R.string.copyright, Toast.LENGTH_LONG);
				toast.setGravity(Gravity.CENTER, 0, 0);
				// Text toasts have no view from target SDK 30 on, and the standard message view may
				// be absent, hence the null checks before centering its text.
				TextView tv = toast.getView() == null ? null : (TextView) toast.getView().findViewById(android.R.id.message);
				if( tv != null) tv.setGravity(Gravity.CENTER);
				toast.show();
				return true;
			}
			
			case R.id.linternaTool:
			{
	            // Needs the camera opened in onResume; without it a CamaraError toast is shown.
	            toggleFlash();
	            return true;
			}
	        
	        case R.id.cronoTool:
	            TimeFormatUtils.showChronometerDialog(this);
	            return true;
	            
			case R.id.Comparte:
			{
				// Shares plain text via a chooser; the body is the localized message plus the
				// store link.
				final Intent intent = new Intent(android.content.Intent.ACTION_SEND);
				  intent.setType("text/plain");
				  String shareBody = getString(R.string.Comparte) + " https://play.google.com/store/apps/details?id=com.example.software.fototool";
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
	  
	  
	    /**
	     * Decides from the current flash mode: null or off calls enableTorch, any other mode calls
	     * turnFlashOff. So two taps after a successful enable go torch, then off.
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
	    		Toast.makeText(getApplicationContext(),  
			             R.string.CamaraError,  
			             Toast.LENGTH_SHORT).show(); 
	    	}
	    }
	        
	        
	        
	        
		   
		    /**
		     * Writes back fresh parameters with only the flash mode changed to off; preview stays
		     * as it was.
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
		    		Toast.makeText(getApplicationContext(),  
				             R.string.CamaraError,  
				             Toast.LENGTH_SHORT).show(); 
		    	}
			}
		    
		    
		    
		    
		    
		    
		    /**
		     * Turns on the torch only if the camera's supported flash modes include it; a null or
		     * torch-less list yields CamaraNoExiste.
		     */
		    private void enableTorch()
		    {
	    	if (camera != null)
	    	{
	    		Parameters p = camera.getParameters();
	
	    		List<String> flashModes = p.getSupportedFlashModes();
	    		if (flashModes == null || !flashModes.contains(Parameters.FLASH_MODE_TORCH))
	    		{
	    			Toast.makeText(getApplicationContext(),  
				             R.string.CamaraNoExiste,  
				             Toast.LENGTH_SHORT).show();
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
	    			
	    			// Applying parameters and starting preview share one try, so a failure in
	    			// either shows CamaraNoValida instead of the success toast.
	    			try
	    			{
	    				camera.setParameters(p);
	    				camera.startPreview();
	    				Toast.makeText(getApplicationContext(),  
					             R.string.CamaraAviso,  
					             Toast.LENGTH_SHORT).show();
	    			}
	    			
	    			catch (Exception e)
	    			{
	    				
	    				Toast.makeText(getApplicationContext(),  
					             R.string.CamaraNoValida,  
					             Toast.LENGTH_SHORT).show();
	    			}
	    		}
	    		
	    	}
	    	else {
	    		Toast.makeText(getApplicationContext(),  
			             R.string.CamaraError,  
			             Toast.LENGTH_SHORT).show(); 
	    	}
	    }
	    
		    
		    
		    
	
	
	    
	    @Override
		protected void onResume()
	    {
			super.onResume();
			try
			{
				// Opens the camera anew each time the activity resumes; a failed open is swallowed
				// and leaves the field null.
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
				// Lets the camera go on every pause; failures during release are ignored.
				if (camera != null)
				{
					camera.release();
					camera = null;
				}
			}
			catch (Exception e) {}
		}
	
		

}
