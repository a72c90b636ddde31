/*
 * Stands for retrofit2.HttpException, the error a Retrofit call throws on a non-2xx answer.
 */
package net

typealias HttpException = retrofit2.HttpException
