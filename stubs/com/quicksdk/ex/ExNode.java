// Stand-in for the host framework's ExNode: where an error was reported from.
package com.quicksdk.ex;

public enum ExNode {
    INIT, EXIT
}
