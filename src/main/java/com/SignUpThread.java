package com;

/**
 * Runs the sign-up sync off the UI thread. The status it leaves in SyncXml.responseCode picks the
 * screen thread.
 */
final class SignUpThread extends Thread {
	SignUpThread(TrackEveryCoinCanvas owner)
	{
		canvas = owner;
	}

	/**
	 * Runs the sign-up and chooses the next screen from the shared status. The started threads
	 * set the screen after the direct Screen writes made here.
	 */
	public void run() {
		try {
			SyncXml syn = new SyncXml();
			boolean b = syn.SynchronizeTECIData();
			if(!b) {
				// Any failure falls back to screen 1 first. The status branches below can then
				// override it.
				canvas.Screen = 1;
			}
			// On 401 the form is rebuilt on screen 1, and then the screen 10 thread shows the
			// failure over it.
			if(SyncXml.responseCode == 401) { //Screen 10
				// Status 2 marks a failed sign-up. The login thread sets 3 for its own 401.
				TrackEveryCoinCanvas.login_status = 2;
				
        		canvas.selected_index = 4;
        		canvas.bot_sel_count = canvas.selected_index;

				
				canvas.control_Level = 0;
				canvas.submenu_count = 0;
				canvas.initCurrentString();

				canvas.inputs = 3;
				canvas.initializeTextArray(canvas.inputs);

				canvas.clearChar();
				canvas.updateCaretPosition();
				
				canvas.goToNextChar = true;
				canvas.Screen = 1;
				(new SyncSetScreen10Thread(this)).start();
			} else if(SyncXml.responseCode == 200) { //Screen 11
				(new SyncSetScreen11Thread(this)).start();
			} else if (SyncXml.responseCode == 404 || SyncXml.responseCode == 555) { //Screen 14 - Network errors
				(new SyncSetConnectedThread(this)).start();
			} else if (SyncXml.responseCode == 500) { //Screen 13
				(new SyncSetScreen13Thread(this)).start();
			}
		} catch (Exception e) {
			// The failure is only printed, and no screen thread starts.
			e.printStackTrace();
		}
	}
	
	final TrackEveryCoinCanvas canvas;
}
