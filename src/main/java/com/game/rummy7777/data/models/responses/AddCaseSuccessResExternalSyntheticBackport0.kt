/*
 * Declares an empty class with no properties, constructor arguments or methods.
 */
package com.game.rummy7777.data.models.responses

class AddCaseSuccessResExternalSyntheticBackport0
