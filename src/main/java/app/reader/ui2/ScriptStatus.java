package app.reader.ui2;

/**
 * The page the scripts screen shows (ScriptManagerScreen picks its sheet by ordinal): the list of
 * scripts, the ways to add one, a script's details, the code editor, and the install's progress.
 */
public enum ScriptStatus {
    Manager,
    AddMethod,
    Detail,
    Editor,
    Installing
}
