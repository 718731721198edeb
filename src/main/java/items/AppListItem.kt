package items

/** A row of the black apps manager's list. */
interface AppListItem
