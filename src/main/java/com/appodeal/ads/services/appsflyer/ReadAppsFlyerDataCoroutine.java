/*
 * Reads AppsFlyer data when the coroutine runs and passes each part that was read successfully to
 * the service. Both reads go through one data source built from the context; a failed read is
 * skipped and does not stop the other. invoke builds a fresh instance through create and runs it
 * at once; the body has no suspension point.
 */
package com.appodeal.ads.services.appsflyer;

import android.content.Context;

import com.appodeal.ads.services.appsflyer.util.a_2;
import com.appodeal.ads.services.appsflyer.util.b_2;

import java.util.Map;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Reads AppsFlyer data and hands it to the service.
 */
@DebugMetadata(c = "com.appodeal.ads.services.appsflyer.AppsflyerService$readAppsFlyerData$2", f = "AppsflyerService.kt", l = {}, m = "invokeSuspend")
public final class ReadAppsFlyerDataCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Used to build the data source on each run.
    public final Context context;

    public final AppsflyerService service;

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Runs the copy made by create, not this instance, starting it with Unit.
        return ((ReadAppsFlyerDataCoroutine) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was started with a failure result, before any read happens.
        ResultKt.throwOnFailure(obj);
        a_2 dataSource = new b_2(context);
        Object mapResult = dataSource.a();
        // Failures are dropped without logging; only a successful map reaches the service.
        if (!(mapResult instanceof Result.Failure)) {
            AppsflyerService.a(service, (Map) mapResult);
        }
        // The second read happens even when the first one failed.
        Object textResult = dataSource.b();
        if (!(textResult instanceof Result.Failure)) {
            AppsflyerService.a(service, (String) textResult);
        }
        return new yj.m_2(textResult);
    }

    public ReadAppsFlyerDataCoroutine(Context context, AppsflyerService appsflyerService, Continuation<? super ReadAppsFlyerDataCoroutine> continuation) {
        // Arity 2 matches Function2: a scope and a continuation.
        super(2, (Continuation) continuation);
        this.context = context;
        this.service = appsflyerService;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@Nullable Object obj, @NotNull Continuation<?> continuation) {
        // The scope argument is ignored; the copy keeps the same context and service with the new
        // continuation.
        return (Continuation<Unit>) (Continuation) new ReadAppsFlyerDataCoroutine(context, service, (Continuation) continuation);
    }
}
