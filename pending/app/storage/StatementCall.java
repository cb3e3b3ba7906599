package app.storage;

import a5.Unit;
import info.syvara.einkbro.database.AppDatabase_Impl;

import java.util.concurrent.Callable;

/**
 * Executes a prepared statement that has no bound arguments. Kind 0 takes the statement and
 * database from an AppDao; any other kind takes them from a PurgeTarget.
 */
public final class StatementCall implements Callable {
    public final int kind;
    public final Object owner;

    public StatementCall(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0: {
                AppDao dao = (AppDao) this.owner;
                a2.A_2 clearStatement = (ClearStatement) dao.destinations;
                a2.u_2 database = (AppDatabase_Impl) dao.context;
                // The statement taken from a() is handed back through c() in the outer finally. It
                // is therefore returned even when c, b, n or j throws.
                f2.i_2 statement = clearStatement.a();
                try {
                    // n is reached only after b returns normally, and j always follows. Both
                    // branches must keep this nesting inside the statement's try.
                    database.c();
                    try {
                        statement.b();
                        database.n();
                    } finally {
                        database.j();
                    }
                } finally {
                    clearStatement.c(statement);
                }
                return Unit.a;
            }
            default: {
                PurgeTarget target = (PurgeTarget) this.owner;
                a2.u_2 database = target.database;
                a2.A_2 clearStatement = target.clearStatement;
                f2.i_2 statement = clearStatement.a();
                try {
                    database.c();
                    try {
                        statement.b();
                        database.n();
                    } finally {
                        database.j();
                    }
                } finally {
                    clearStatement.c(statement);
                }
                return Unit.a;
            }
        }
    }
}
