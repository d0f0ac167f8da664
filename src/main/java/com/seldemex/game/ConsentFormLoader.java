/*
 * Connects consent callbacks to AdManager. a() calls initAds directly. b() asks the consent
 * library for a form, with success and failure listeners both built around a PrivacyCallback of
 * kind 1, whose handle only calls initAds. b() either finishes early, through handle(null) or the
 * failure listener, or wires the form loader's components together and passes both listeners to
 * the entry point.
 */
package com.seldemex.game;

import com.google.android.gms.internal.consent_sdk.a6_2;
import com.google.android.gms.internal.consent_sdk.b3_2;
import com.google.android.gms.internal.consent_sdk.e7;
import com.google.android.gms.internal.consent_sdk.h0_2;
import com.google.android.gms.internal.consent_sdk.p1;

import java.util.Queue;

public final class ConsentFormLoader implements x3.b_2, x3.a_2 {
  public final AdManager controller;

  public ConsentFormLoader(AdManager controller) {
    this.controller = controller;
  }

  @Override
  public void a() {
    controller.initAds();
  }

  @Override
  public void b() {
    final MainActivity host = controller.activity;
    PrivacyCallback callback =
        new PrivacyCallback(controller, 1);
    com.google.android.gms.internal.consent_sdk.d
        consentInformation = com.google.android.gms.internal.consent_sdk.d.q(host);
    if (((b3_2) ((e7) consentInformation.h).d()).a()) {
      // When this check holds, no form is loaded, and handle(null) goes straight to initAds.
      callback.handle(null);
      return;
    }
    com.google.android.gms.internal.consent_sdk.c0_2
        consentLibraryExecutor
        = (com.google.android.gms.internal.consent_sdk.c0_2) ((e7) consentInformation.g).d();
    ((Queue) consentLibraryExecutor.i.get()).add(System.currentTimeMillis());
    com.google.android.gms.internal.consent_sdk.r_2 formLoader =
        (com.google.android.gms.internal.consent_sdk.r_2)
            ((e7) consentInformation.e_2).d();
    h0_2.a();
    com.google.android.gms.internal.consent_sdk.q_2 onConsentFormLoadSuccessListener =
        new com.google.android.gms.internal.consent_sdk.q_2(host, callback);
    a6_2 onConsentFormLoadFailureListener =
        new a6_2(
            2,
            callback);
    // getClass() serves only as a null check here and below; it throws NullPointerException on a
    // null reference.
    formLoader.getClass();
    h0_2.a();
    com.google.android.gms.internal.consent_sdk.s_2 form =
        (com.google.android.gms.internal.consent_sdk.s_2) formLoader.c.get();
    if (form == null) {
      // A null form ends the load here: the failure listener receives the error built from p1 with
      // code 3, and none of the wiring below runs.
      onConsentFormLoadFailureListener.b(new p1("No available form can be built.", 3)
          .a());
      return;
    }
    com.google.android.gms.internal.consent_sdk.c_2 loaderComponent =
        (com.google.android.gms.internal.consent_sdk.c_2) formLoader.a.d();
    loaderComponent
        .getClass();
    com.google.android.gms.internal.consent_sdk.d consentInformation2 = loaderComponent.s;
    e7 formEntryPointController =
        e7.a(
            new a6_2(
                4,
                (a6_2) consentInformation2.b));
    a6_2 executorService = new a6_2(8, form);
    a6_2 consentTask = new a6_2(7);
    // formViewFactory receives consentTask while its t is still empty. t is filled only after
    // formViewProviderImpl, which is built from formViewFactory, exists.
    d2.n_2 formViewFactory =
        new d2.n_2(
            (a6_2)
                consentInformation2.b,
            formEntryPointController,
            (e7) consentInformation2.f,
            (com.google.android.gms.internal.consent_sdk.g_2)
                consentInformation2.i,
            consentTask,
            (e7) consentInformation2.c);
    com.google.android.gms.internal.consent_sdk.q_2 formViewProvider =
        new com.google.android.gms.internal.consent_sdk.q_2(formEntryPointController, formViewFactory);
    e7 formViewProviderImpl =
        e7.a(
            new com.google.android.gms.internal.consent_sdk.n_2(
                (a6_2) consentInformation2.b,
                (e7) consentInformation2.d,
                formEntryPointController,
                (e7) consentInformation2.c,
                executorService,
                formViewProvider,
                (e7) consentInformation2.g));
    // consentTask.t may be assigned once; a value already present throws IllegalStateException. It
    // is filled before consentTask.d() is called.
    if ((e7) consentTask.t != null) {
      throw new IllegalStateException();
    }
    consentTask.t = formViewProviderImpl;
    com.google.android.gms.internal.consent_sdk.m_2
        formEntryPoint = (com.google.android.gms.internal.consent_sdk.m_2) consentTask.d();
    formEntryPoint.n = true;
    formEntryPoint.b(onConsentFormLoadSuccessListener, onConsentFormLoadFailureListener);
  }
}
