// Stand-in for the Solsavik SDK's deep-link data model (com.solsavik.sdk); the app reads none of its fields.
package com.solsavik.sdk;

public class DlData {
}
