package com.pelvelia.software.fototooldonate;

import android.app.Activity;
import android.os.Bundle;

public class FotoToolSplash extends Activity
{	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

	
			setContentView(R.layout.fototool_splash);
			// The thread is created here but started only after the launch is counted.
			Thread splashTread = new SplashDelayThread(this);
			AppRaterHelper.incrementLaunchCount(this);
			splashTread.start();
		
	}
}
