-- Example task (stand-in data for this machine): task 1, run by the agent on 127.0.0.1 with its
-- RMI registry on port 1099. The example components of each monitor family refer to it.
REPLACE INTO m_monitortask (p_guid, ip, port, task_name, state) VALUES (1, '127.0.0.1', 1099, 'example', 1);
