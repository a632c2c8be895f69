/*
 * Public singleton-component entry point that exposes the bindings of ProfileLogin's nested entry
 * point.
 */
package awl.application.session;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

@EntryPoint
@InstallIn(SingletonComponent.class)
public interface HiltWrapper_ProfileLogin_ProfileLoginEntryPoint extends ProfileLogin.ProfileLoginEntryPoint {
}
