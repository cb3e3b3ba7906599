package com.quaralio.api;

/** The account server's calls (made through ServiceFactory). */
public interface AccountService {
}
