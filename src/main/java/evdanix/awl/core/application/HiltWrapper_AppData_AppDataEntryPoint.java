/*
 * Hilt entry-point wrapper that inherits AppData.AppDataEntryPoint's methods unchanged.
 */
package evdanix.awl.core.application;

public interface HiltWrapper_AppData_AppDataEntryPoint extends AppData.AppDataEntryPoint {}
