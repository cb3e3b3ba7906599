package app.suggestion;

import android.support.v4.media.session.CompatUtils;

import compose.animation.DecaySpec;

import app.storage.ReaderPrefsState;

import fling.FlingCalculator;

import focus.FocusTarget;
import focus.ModifierFlags;
import focus.ModifierTraversal;

import app.emulator.callbacks.Factory;

import info.syvara.einkbro.service.ShareChosenReceiver;
import info.syvara.einkbro.service.TtsNotificationReceiver;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.Unit;

import modifier.ModifierNode;

import nodes.ComposeUtils;
import nodes.ModifierNodeContainer;

import platform.CompositionLocals;

import U.R0_2;

import scroll.ScrollNode;

import aiprovider.serializers.AppSettings2;

import state.StateHolder;
import state.StateHolder2;

import sync.GridItemClick;
import sync.SyncSession;
import sync.SyncState;

import tts.EngineHost;
import tts.TtsNotificationManager;


import vector.MutableVector;

/**
 * The rest of ProviderLambda (src/main/java/app/suggestion/ProviderLambda.java holds the other
 * cases): not compiled until the receivers these cases name are in the build.
 */
public final class ProviderLambda extends Lambda implements Factory {
	public final int caseIndex;
	public final Object target;

	public ProviderLambda(
			int caseIndex,
			Object target
	) {
		super(0);
		this.caseIndex = caseIndex;
		this.target = target;
	}

	@Override
	public final Object create() {
		switch (caseIndex) {
			case 4:
				return CompatUtils.w((org.koin.core.component.KoinComponent) (ShareChosenReceiver) target).getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(AppSettings2.class), null, null);
			case 5:
				return CompatUtils.w((org.koin.core.component.KoinComponent) (EngineHost) target).getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(AppSettings2.class), null, null);
			case 6:
				return CompatUtils.w((org.koin.core.component.KoinComponent) (TtsNotificationReceiver) target).getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(TtsNotificationManager.class), null, null);
		}
	}
}
