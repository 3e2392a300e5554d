package com;

/**
 * Runs the login sync off the UI thread, then starts the screen thread that matches the status
 * left in SyncXml.responseCode.
 */
final class LoginThread extends Thread  {
	LoginThread(TrackEveryCoinCanvas owner)
	{
		canvas = owner;
	}

	/**
	 * The login variant. It stores the sync result in the static loginSynced so that
	 * LoginCheckScreenThread can read it.
	 */
	public void run() {
		try {
			SyncXml syn = new SyncXml();
			// The branches below read the static status this call set. A status not listed starts
			// no thread, and any exception is swallowed.
			TrackEveryCoinCanvas.loginSynced = syn.SynchronizeTECIData();
			// On 401 the input fields are reset and screen 2 is set. This races with the screen 10
			// thread started just below.
			if(SyncXml.responseCode == 401) { //Screen 10/Page 2
				TrackEveryCoinCanvas.login_status = 3;
				(new LoginSetScreen10Thread(this)).start();
				
				canvas.control_Level = 0;

				canvas.inputs = 3;
				canvas.selected_index = 4;
				canvas.bot_sel_count = canvas.selected_index;
				
				canvas.inputs = 3;
				canvas.initializeTextArray(canvas.inputs);
				canvas.initScrolling();
	
				canvas.clearChar();
				canvas.updateCaretPosition();
				
				canvas.Screen = 2;
			} else if(SyncXml.responseCode == 200){ //Screen 12 or 15
				(new LoginCheckScreenThread(this)).start();
			} else if (SyncXml.responseCode == 500) { //Screen 13
				(new LoginSetScreen13Thread(this)).start();
			} else if(SyncXml.responseCode == 404 || SyncXml.responseCode == 555) { //Screen 14 - Network errors
				(new LoginSetScreen14Thread(this)).start();
			}
			
		} catch (Exception e) {
		}
	}

	final TrackEveryCoinCanvas canvas;
}
