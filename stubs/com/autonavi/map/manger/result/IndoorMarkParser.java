/*
 * Stand-in for the host's parser of indoor map mark responses (type only).
 */
package com.autonavi.map.manger.result;

public class IndoorMarkParser {
}
