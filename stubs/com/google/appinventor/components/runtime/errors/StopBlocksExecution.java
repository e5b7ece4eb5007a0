// Stand-in for the component runtime's StopBlocksExecution (stubs/): stops the running blocks
// without being an error.
package com.google.appinventor.components.runtime.errors;

public class StopBlocksExecution extends RuntimeException {
}
