package com;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.rms.RecordStore;

/**
 * Runs the MIDlet in headless MicroEmulator, in this JVM, and drives its canvas with key codes.
 */
final class Phone {
	static final int UP = -1, DOWN = -2, LEFT = -3, RIGHT = -4, FIRE = -5, SOFT_LEFT = -6, SOFT_RIGHT = -7;

	private static final String[] KEYS = { " 0", ".,?\"1-()@/:*+=", "abcABC2", "defDEF3", "ghiGHI4", "jklJKL5",
			"mnoMNO6", "pqrsPQRS7", "tuvTUV8", "wxyzWXYZ9" };

	private Phone() {
	}

	/** Starts the emulator once, then gives the MIDlet a new canvas over empty record stores. */
	static TrackEveryCoinCanvas fresh() throws Exception {
		if (TECMidlet.midlet == null) {
			Thread emulator = new Thread() {
				public void run() {
					org.microemu.app.Headless.main(new String[] { "--usesystemclassloader", "--rms", "memory",
							"--resizableDevice", "240", "320", "com.TECMidlet" });
				}
			};
			emulator.setDaemon(true);
			emulator.start();
			for (int i = 0; i < 300 && (TECMidlet.midlet == null || TECMidlet.display == null); i++) {
				Thread.sleep(50);
			}
		} else {
			String[] stores = RecordStore.listRecordStores();
			for (int i = 0; stores != null && i < stores.length; i++) {
				RecordStore.deleteRecordStore(stores[i]);
			}
			TECMidlet.midlet.maincanvas = new TrackEveryCoinCanvas(null, 0, 0, 0, 0);
			TECMidlet.display.setCurrent(TECMidlet.midlet.maincanvas);
		}
		return TECMidlet.midlet.maincanvas;
	}

	static TrackEveryCoinCanvas canvas() {
		return TECMidlet.midlet.maincanvas;
	}

	static void press(int... keys) {
		for (int key : keys) {
			canvas().keyPressed(key);
		}
	}

	/** Types text with multi-tap, waiting out the key delay between two letters on one key. */
	static void type(String text) throws InterruptedException {
		int last = -1;
		for (char c : text.toCharArray()) {
			int key = 0;
			while (KEYS[key].indexOf(c) < 0) {
				key++;
			}
			if (key == last) {
				Thread.sleep(canvas().maxKeyDelay + 100);
				canvas().checkTimestamps();
			}
			for (int i = 0; i <= KEYS[key].indexOf(c); i++) {
				canvas().keyPressed('0' + key);
			}
			last = key;
		}
		Thread.sleep(canvas().maxKeyDelay + 100);
		canvas().checkTimestamps();
	}

	/** Reads a canvas field, private ones included. */
	@SuppressWarnings("unchecked")
	static <T> T get(String field) throws Exception {
		java.lang.reflect.Field f = TrackEveryCoinCanvas.class.getDeclaredField(field);
		f.setAccessible(true);
		return (T) f.get(canvas());
	}

	/** Paints the canvas once into an off-screen image, as the display would. */
	static void paint() {
		Graphics g = Image.createImage(240, 320).getGraphics();
		canvas().paint(g);
	}

	/** The records of a store, in record id order, or an empty array when it does not exist. */
	static String[] records(String store) throws Exception {
		String[] names = RecordStore.listRecordStores();
		if (names == null || !java.util.Arrays.asList(names).contains(store)) {
			return new String[0];
		}
		RecordStore rs = RecordStore.openRecordStore(store, false);
		java.util.List<String> out = new java.util.ArrayList<String>();
		for (int id = 1; id < rs.getNextRecordID(); id++) {
			try {
				out.add(new String(rs.getRecord(id)));
			} catch (javax.microedition.rms.InvalidRecordIDException deleted) {
			}
		}
		rs.closeRecordStore();
		return out.toArray(new String[0]);
	}
}
