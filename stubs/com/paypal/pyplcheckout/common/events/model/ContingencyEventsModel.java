// Stand-in for PayPal's checkout SDK, which can't be had here: a contingency event. The first
// commit only casts to it and passes it on.
package com.paypal.pyplcheckout.common.events.model;

public final class ContingencyEventsModel {
}
