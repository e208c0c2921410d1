// Stand-in for the maker's common library exception, which is not to be had here.
package io.afu.common.exception;

public class BaseException extends Exception {
	public BaseException(Throwable cause) {
		super(cause);
	}
}
