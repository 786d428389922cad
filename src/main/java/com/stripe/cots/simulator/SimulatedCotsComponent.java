/*
 * Singleton-scoped Dagger component whose graph includes SimulatedCotsServiceModule and exposes
 * one object through getCotsService.
 */
package com.stripe.cots.simulator;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {
  Object.class,
  Object.class,
  Object.class,
  SimulatedCotsServiceModule.class,
})
public interface SimulatedCotsComponent {
  Object getCotsService();
}
