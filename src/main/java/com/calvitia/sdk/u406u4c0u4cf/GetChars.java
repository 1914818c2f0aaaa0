/*
 * Registers five Configuration.Application handlers with addMethod, each built with a fixed
 * argument: null, an empty string twice, an empty ParceledListSlice and an empty list. Each
 * handler's name is decoded at run time by buildString from a slice of sChars. The seed, offset
 * and length for each slice come from platform calls on constant inputs. buildString uses the
 * shared XorCipherState index and lock, so decoding is serialized across all users of that state.
 */
package com.calvitia.sdk.u406u4c0u4cf;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.calvitia.sdk.servicestub.XorCipherState;

import java.util.Collections;

public class GetChars extends IntentSender {

	/**
	 * Multiplied by each character's index and XORed in, so the mask changes at every position.
	 */
	public static long sKey = -5978376296273576563L;

	// Control-flow state values.
	private static int flowCounter;
	private static int flowState = 1;

	/**
	 * Each name is the slice from offset to offset + length - 1.
	 */
	public static char[] sChars;

	static {
		sChars = new char[] {};
	}

	public GetChars(Object obj) {
		super(obj);
	}

	/**
	 * The five blocks run in order, and each registers one handler under one decoded name.
	 */
	@Override
	public void registerMethods() {
		{
			Configuration.Application handler = new Configuration.Application(null);
			char seed = (char) (1102 - TextUtils.lastIndexOf("", '0', 0));
			int offset = android.view.KeyEvent.keyCodeFromString("");
			int length = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 13;
			Object[] out = new Object[1];
			buildString(seed, offset, length, out);
			// intern makes the decoded name the canonical String instance.
			addMethod(((String) out[0]).intern(), handler);
		}

		{
			Configuration.Application handler = new Configuration.Application("");
			long threadTime = SystemClock.currentThreadTimeMillis();
			char seed = (char) (1 - (threadTime < -1L ? -1 : (threadTime == -1L ? 0 : 1)));
			int offset = android.view.View.combineMeasuredStates(0, 0) + 13;
			int length = 24 - TextUtils.getTrimmedLength("");
			Object[] out = new Object[1];
			buildString(seed, offset, length, out);
			addMethod(((String) out[0]).intern(), handler);
		}

		{
			Configuration.Application handler = new Configuration.Application("");
			long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
			char seed = (char) (packedPosition < 0L ? -1 : (packedPosition == 0L ? 0 : 1));
			int offset = 37 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
			int length = 25 - Color.red(0);
			Object[] out = new Object[1];
			buildString(seed, offset, length, out);
			addMethod(((String) out[0]).intern(), handler);
		}

		{
			Configuration.Application handler = new Configuration.Application(com.calvitia.sdk.compat.ParceledListSliceCompat.create(Collections.emptyList()));
			char seed = (char) TextUtils.getTrimmedLength("");
			int offset = 62 - TextUtils.getOffsetAfter("", 0);
			long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
			int length = (actionKeyTimeout < 0L ? -1 : (actionKeyTimeout == 0L ? 0 : 1)) + 14;
			Object[] out = new Object[1];
			buildString(seed, offset, length, out);
			addMethod(((String) out[0]).intern(), handler);
		}

		{
			Configuration.Application handler = new Configuration.Application(Collections.emptyList());
			char seed = (char) (TextUtils.lastIndexOf("", '0', 0) + 25762);
			int offset = 77 - android.view.KeyEvent.normalizeMetaState(0);
			int length = android.view.View.resolveSizeAndState(0, 0, 0) + 27;
			Object[] out = new Object[1];
			buildString(seed, offset, length, out);
			addMethod(((String) out[0]).intern(), handler);
		}

		int next = flowCounter + 59;
		flowState = next % 128;
	}

	// Decodes length chars of sChars starting at offset into out[0].
	private static void buildString(char seed, int offset, int length, Object[] out) {
		// The loop counter lives in static XorCipherState.index, so two unlocked decodes would
		// overwrite each other's position.
		synchronized (XorCipherState.lock) {
			char[] chars = new char[length];
			XorCipherState.index = 0;
			while (XorCipherState.index < length) {
				// At index 0 the key term is 0, so the first char is just sChars[offset] ^ seed.
				// The char cast keeps only the low 16 bits of the long product.
				chars[XorCipherState.index] = (char) (sChars[offset + XorCipherState.index] ^ (XorCipherState.index * sKey) ^ seed);
				XorCipherState.index++;
			}
			out[0] = new String(chars);
		}
	}

}
