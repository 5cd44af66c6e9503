/*
 * Lazily creates one shared Functions_ bound to the application context. The first getInstance_
 * call builds it and clears the AndroidAnnotations view-change notifier while init_ copies the
 * context into the inherited field, then restores the previous notifier; later calls return the
 * same instance.
 */
package com.obrenor.allinoneradarapps.service;

import android.content.Context;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class Functions_
  extends Functions
{
  private Context context_;
  private static Functions_ instance_;
  
  private Functions_(Context context)
  {
    this.context_ = context;
  }
  
  public static Functions_ getInstance_(Context context)
  {
    if (instance_ == null) {
      OnViewChangedNotifier previousScope = OnViewChangedNotifier.replaceNotifier(null);
      // The application context lives as long as the static instance, unlike the caller's context.
      instance_ = new Functions_(context.getApplicationContext());
      instance_.init_();
      OnViewChangedNotifier.replaceNotifier(previousScope);
    }
    return instance_;
  }
  
  private void init_()
  {
    this.context = this.context_;
  }
}
