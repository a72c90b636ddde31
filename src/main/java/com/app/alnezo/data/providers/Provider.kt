/*
 * The adult videos' duration filters under the name the search screen's chips list them by
 * (Provider.all(), SwitchedLambda 24 takes the chosen one as a DurationFilter).
 */
package com.app.mlounge.data.providers

typealias Provider = DurationFilter
